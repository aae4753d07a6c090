/*
 * Serializable settings for a share button, written by toJson under snake_case keys such as
 * btn_text and code_type; ShareDetail.fromJson reads the same keys to fill one.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareButtonData implements Serializable {
    
    public int codeType;
    public String actionScheme;
    public String targetName;
    public String tips;
    public String buttonText;
    public String buttonTextColor;
    public String buttonColor;
    public String background;
    public String activityId;
    
    {
        codeType = 0;
        actionScheme = null;
        targetName = null;
        tips = null;
        buttonText = null;
        buttonTextColor = null;
        buttonColor = null;
        background = null;
        activityId = null;
    }

    /**
     * JSONObject.put with a null value removes the key, so string fields still null are left out
     * of the output rather than written as null, while codeType is always written.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("code_type", codeType);
        obj.put("action_scheme", actionScheme);
        obj.put("target_name", targetName);
        obj.put("tips", tips);
        obj.put("btn_text", buttonText);
        obj.put("btn_text_color", buttonTextColor);
        obj.put("btn_color", buttonColor);
        obj.put("background", background);
        obj.put("activity_id", activityId);
        return obj;
    }
    
}
