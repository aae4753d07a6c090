/*
 * Wraps one shared lenient Gson instance for converting objects to and from JSON. org.json
 * JSONObjects are serialized through their own toString, and parse failures are logged and give
 * null rather than throwing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import org.json.JSONObject;

import timber.log.Timber;

public class JsonUtils {

    private static final String TAG = JsonUtils.class.getSimpleName();

    private static Gson gson;

    static{
        gson = new GsonBuilder()
                .setLenient()
                .create();
    }

    public static String toJson(Object o){
        if ((o instanceof JSONObject)) {
            return o.toString();
        }
        return gson.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> clazz){
        try{
            return gson.fromJson(json, clazz);
        }catch (Exception e){
            Timber.tag(TAG).e(e);
        }
        return null;
    }

    /**
     * Takes a Type so that generic targets, such as a TypeToken's type, can be parsed.
     */
    public static <T> T fromJsonType(String json, Type type){
        try{
            return gson.fromJson(json, type);
        }catch (Exception e){
            Timber.tag(TAG).e(e);
        }
        return null;
    }
}
