/*
 * JsonModel whose data object is parsed into a ShareButtonData by fromJson and written back under
 * key data by toJson after the base fields. data starts as an empty ShareButtonData, so toJson
 * works even when fromJson found no data object.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareDetail extends JsonModel implements Serializable {
    public ShareButtonData data;
    
    {
        data = new ShareButtonData();
    }
    
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // A null json leaves the model untouched, base fields included.
        if (json == null) {
            return;
        }
        super.fromJson(json);
        // A missing or non-object data entry keeps the current data; a present one replaces it
        // with a new item.
        JSONObject obj = json.optJSONObject("data");
        if (obj != null) {
            ShareButtonData dataItem = new ShareButtonData();
            if (obj != null) {
                // optInt gives 0 and optString gives "" for absent keys, so a parsed item holds
                // empty strings where a fresh one holds null, and toJson then writes those keys as
                // "" instead of omitting them.
                dataItem.codeType = obj.optInt("code_type");
                dataItem.actionScheme = obj.optString("action_scheme");
                dataItem.targetName = obj.optString("target_name");
                dataItem.tips = obj.optString("tips");
                dataItem.buttonText = obj.optString("btn_text");
                dataItem.buttonTextColor = obj.optString("btn_text_color");
                dataItem.buttonColor = obj.optString("btn_color");
                dataItem.background = obj.optString("background");
                dataItem.activityId = obj.optString("activity_id");
            }
            data = dataItem;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        // Nests the button data under key data in the object built by the base class.
        obj.put("data", data.toJson());
        return obj;
    }
}
