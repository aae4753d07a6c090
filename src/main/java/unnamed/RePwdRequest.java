/*
 * JSON model for a request whose data object holds one integer, repwd, read and written alongside
 * the base JsonModel fields.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RePwdRequest extends JsonModel implements Serializable {
    public RePwdData data = new RePwdData();

    @Override
    public final void fromJson(JSONObject json) throws JSONException {
        // A null input returns without touching the base fields or data.
        if (json == null) {
            return;
        }

        super.fromJson(json);
        JSONObject tempJsonObject = json.optJSONObject("data");
        // Without a data object, the existing data is kept, which is a fresh RePwdData by default.
        if (tempJsonObject != null) {
            RePwdData tempData = new RePwdData();
            if (tempJsonObject != null) {
                // optInt yields 0 when repwd is absent or not numeric.
                tempData.repwd = tempJsonObject.optInt("repwd");
            }
            data = tempData;
        }


    }
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        RePwdData tempData = data;
        JSONObject tempDataOjbect = new JSONObject();
        tempDataOjbect.put("repwd", tempData.repwd);
        json.put("data", tempDataOjbect);
        return json;
    }
}
