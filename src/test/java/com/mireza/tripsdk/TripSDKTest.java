package com.mireza.tripsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.autonavi.map.activity.NewMapActivity;
import com.autonavi.minimap.ajx3.core.JsFunctionCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityShowHandler;
import unnamed.ModuleRegistry;

/** The SDK bridge between the embedding app (TripSDK) and the JS module "provider" the start registered. */
@RunWith(RobolectricTestRunner.class)
public class TripSDKTest {

    public static class ShownActivity extends Activity implements ActivityShowHandler {
        int shown;

        @Override
        public void onActivityShow() {
            shown++;
        }
    }

    @Test
    public void actionsReachTheCallbackInOrderAndInfosReachJs() throws Exception {
        ModuleRegistry js = ModuleRegistry.getInstance();
        List<String> actions = new ArrayList<>();
        List<Object> infos = new ArrayList<>();

        // JS sends an action before the embedding app listens: it waits, then both arrive in order
        TripSDK.getInstance().setActionCallBack(null);
        js.invoke("provider", "sendAction", "{\"type\":\"first\"}");
        TripSDK.getInstance().setActionCallBack(action -> actions.add(action.optString("type")));
        js.invoke("provider", "sendAction", "{\"type\":\"second\"}");
        assertEquals(List.of("first", "second"), actions);

        // an info for JS reaches the function JS set as its listener, as the JSON given
        js.invoke("provider", "setEventListener", (JsFunctionCallback) args -> infos.add(args[0]));
        TripSDK.getInstance().notifyInfo(new JSONObject("{\"type\":\"login\",\"data\":{\"code\":1}}"));
        assertEquals(List.of("{\"type\":\"login\",\"data\":{\"code\":1}}"), infos);

        // "onActivityShow" goes to the resumed activity, not to JS
        ShownActivity shown = Robolectric.buildActivity(ShownActivity.class).setup().get();
        TripSDK.getInstance().notifyInfo(new JSONObject("{\"type\":\"onActivityShow\"}"));
        assertEquals(1, shown.shown);
        assertEquals(1, infos.size());

        // showActivity opens the host's main screen
        TripSDK.getInstance().showActivity(shown);
        Intent started = shadowOf(shown).getNextStartedActivity();
        assertEquals(NewMapActivity.class.getName(), started.getComponent().getClassName());
    }
}
