/*
 * Runs YYCommunicationService under Robolectric and checks three things: the foreground
 * notification it posts when created, the screen it opens when a JSON action arrives through the
 * TripSDKImpl singleton, and the logout JSON it sends back to the SDK when StringPair or
 * LoginEvent is posted on the default EventBus. setUp initialises the router and then creates a
 * new service for each test, and tearDown destroys it. Screen launches are read back through
 * RouterTestSupport.nextStartedActivity, which waits up to a timeout. The last test calls
 * handleMessage directly, so its messages never pass through the SDK.
 */
package com.teltazo.passenger.module.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Message;

import com.mireza.tripsdk.Inner.TripSDKImpl;
import com.teltazo.passenger.RouterTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoginEvent;
import unnamed.StringPair;

/** SDK actions reach the YY service and open the screen they name; session-end events reach the SDK. */
@RunWith(RobolectricTestRunner.class)
public class YYCommunicationServiceTest {

    private ServiceController<YYCommunicationService> controller;
    private YYCommunicationService service;

    @Before
    public void setUp() throws Exception {
        // Router setup runs before the service exists, because the service's actions open screens
        // through the router.
        RouterTestSupport.initRouter();
        // create() runs onCreate, which is where the notification checked in the first test is
        // posted; the controller is kept so tearDown can destroy the same instance.
        controller = Robolectric.buildService(YYCommunicationService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        // Destroying the service after each test means the next test starts with a new instance.
        controller.destroy();
    }

    @Test
    public void triggerBluetoothOpensTheTip() {
        // getLastForegroundNotification returns what the service passed to startForeground during
        // create; its channel is then looked up on the NotificationManager.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        NotificationChannel channel = service.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId());
        assertNotNull(channel);
        // Android rejects a foreground notification on a channel of no importance.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, channel.getImportance());
        // A notification posted in the foreground also needs a valid small icon, or Android
        // refuses it.
        assertNotNull(notification.getSmallIcon());

        // The action arrives as a JSON string through the SDK singleton, the same way the SDK
        // sends it, and the service has to route it to the tip screen by itself.
        TripSDKImpl.getInstance().sendAction2Provider("{\"type\":\"triggerBluetooth\"}");

        // A timeout is used because the launch can happen after sendAction2Provider has returned.
        assertEquals(BluetoothTipActivity.class.getName(),
                RouterTestSupport.nextStartedActivity(Duration.ofSeconds(5)).getComponent().getClassName());
    }

    @Test
    public void sessionEndEventsTellTheSdkToLogOut() throws Exception {
        List<JSONObject> infos = new ArrayList<>();
        // Every JSON object the service sends to the SDK is added to the list in order.
        TripSDKImpl.getInstance().setProviderInfoListener(infos::add);

        // A StringPair holds a message and a session id: the message is shown as a toast and the
        // id is passed on in the logout.
        EventBus.getDefault().post(new StringPair("Signed in on another phone", "MQTT"));
        // A LoginEvent carries no id, so the logout it causes uses "MODIFY" as its session id.
        EventBus.getDefault().post(new LoginEvent());

        assertEquals("Signed in on another phone", ShadowToast.getTextOfLatestToast());
        // Reading from the end of the list skips any earlier messages; the two posts are answered
        // in order, so the MQTT logout is second to last.
        JSONObject last = infos.get(infos.size() - 1);
        JSONObject before = infos.get(infos.size() - 2);
        assertEquals("{\"type\":\"logout\",\"data\":{\"sessionId\":\"MQTT\"}}", before.toString());
        assertEquals("{\"type\":\"logout\",\"data\":{\"sessionId\":\"MODIFY\"}}", last.toString());
    }

    @Test
    public void aScreenOpenedAfterTheLoginResponseIsNotClosedByALaterLogout() throws Exception {
        // the SDK asks for the login twice before it answers
        handle("{\"type\":\"login\"}");
        handle("{\"type\":\"login\"}");
        handle("{\"type\":\"onLoginResponse\",\"data\":{\"code\":1,\"msg\":\"ok\"}}");

        // The activity is created only after the login response has been handled, and the
        // LoginEvent that follows must leave it open.
        Activity later = Robolectric.buildActivity(Activity.class).create().get();
        EventBus.getDefault().post(new LoginEvent());

        assertFalse(later.isFinishing());
    }

    /**
     * Wraps a JSON string in a Message's obj and calls handleMessage on the test thread; new
     * JSONObject throws JSONException on malformed text.
     */
    private void handle(String json) throws Exception {
        Message message = Message.obtain();
        message.obj = new JSONObject(json);
        service.handleMessage(message);
    }
}
