package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects events into one JSON payload. It carries the creation time, an app version of 1, every
 * Bundle extra as a top-level key, and the events as an array under msg.
 */
public class EventBatch {

    private List<EventInfo> events = new ArrayList<>();
    private int appVersion = 1;
    private long timestamp = System.currentTimeMillis();
    private Bundle extras;

    public EventBatch(Bundle extras) {
        this.extras = extras;
    }

    public void addEvents(List<EventInfo> events) {
        this.events.addAll(events);
    }


    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("t", timestamp);
            json.put("app_ver", appVersion);
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // An extra named t or app_ver replaces the fixed value written just before,
                    // while an extra named msg is replaced by the array written afterwards.
                    json.put(key, extras.get(key));
                }
            }
            JSONArray jsonArray = new JSONArray();
            if (events != null) {
                for (EventInfo event : events) {
                    jsonArray.put(event.toJson());
                }
            }
            json.put("msg", jsonArray);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
