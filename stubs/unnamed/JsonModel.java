/*
 * Stand-in for the base of the host map application's JSON response models (the host program is
 * not part of this project); a model reads and writes its own fields over these.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonModel {

    public void fromJson(JSONObject json) throws JSONException {
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
