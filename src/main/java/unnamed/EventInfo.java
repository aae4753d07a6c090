package unnamed;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class EventInfo {

    /**
     * Stays 0 until the row is read back from the database; the insert SQL turns 0 into NULL so
     * SQLite picks the value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "time")
    private long time;
    @ColumnInfo(name = "module")
    private String module;
    @ColumnInfo(name = "page_id")
    private String pageId;
    @ColumnInfo(name = "button_id")
    private String buttonId;
    @ColumnInfo(name = "nettype")
    private String netType;
    @ColumnInfo(name = "user_id")
    private long userId;
    @ColumnInfo(name = "para")
    private String para;

    public EventInfo() {
    }

    public EventInfo(String module, String pageId, String buttonId, String netType, long userId, Bundle bundle) {
        this.time = System.currentTimeMillis();
        this.module = module;
        this.pageId = pageId;
        this.buttonId = buttonId;
        this.netType = netType;
        this.userId = userId;
        // A null Bundle yields the string {}, never null.
        this.para = bundleToJson(bundle).toString();
    }

    public long getTime() {
        return time;
    }

    public String getModule() {
        return module;
    }

    public String getPageId() {
        return pageId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getNetType() {
        return netType;
    }

    public long getUserId() {
        return userId;
    }

    public int getId() {
        return id;
    }

    public String getPara() {
        return para;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("module", module);
            json.put("page_id", pageId);
            json.put("button_id", buttonId);
            json.put("nettype", netType);
            json.put("user_id", userId);
            // An empty or null para leaves the key out. A para that is not valid JSON throws here,
            // and the object is returned without it because para is added last.
            if (!TextUtils.isEmpty(para)) {
                JSONObject map = new JSONObject(para);
                // Para is parsed and re-serialized, then stored as a string value rather than a
                // nested JSON object.
                json.put("para", map.toString());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    private JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            try {
                for (String key : bundle.keySet()) {
                    // A value JSONObject rejects, such as a NaN double, throws and ends the loop,
                    // keeping only the keys added before it.
                    json.put(key, bundle.get(key));
                }
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
