package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MqttBroker;

/** A message published to the local broker on the device's trip topic becomes a notice (the Application, started from the manifest, has run MqttChannelManager.init). */
@RunWith(RobolectricTestRunner.class)
public class MqttChannelManagerTest {

    @After
    public void tearDown() {
        if (MqttChannelManager.getClient() != null) {
            MqttChannelManager.getClient().disconnect();
        }
        MqttBroker.stop();
    }

    @Test
    public void tripMessageShowsNotificationThatOpensItsLink() throws Exception {
        connectToNewBroker();
        Notification notice = awaitNotice("{\"messageId\":\"m1\",\"content\":\"Your driver has arrived\",\"actionUri\":\"youpengyyp://trip/7\"}",
                "Your driver has arrived");
        assertNotNull("no notice shown", notice);
        Intent opens = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals("com.autonavi.map.activity.NewMapActivity", opens.getComponent().getClassName());
        assertEquals(Uri.parse("youpengyyp://trip/7"), opens.getData());
        assertEquals("m1", opens.getStringExtra("key_message_id"));
    }

    @Test
    public void tripMessagesArriveAgainAfterTheBrokerRestarts() throws Exception {
        String broker = connectToNewBroker();
        assertNotNull("no notice before the restart", awaitNotice("{\"messageId\":\"m1\",\"content\":\"Before\"}", "Before"));
        MqttBroker.stop();
        for (int i = 0; i < 50 && MqttChannelManager.getClient().isConnected(); i++) {
            Thread.sleep(100);
        }
        // the client reconnects by itself, with a clean session
        MqttBroker.start(Integer.parseInt(broker.substring(broker.indexOf(':') + 1)));
        assertNotNull("no notice after the restart", awaitNotice("{\"messageId\":\"m2\",\"content\":\"After\"}", "After"));
    }

    /** Starts a broker and connects the push channel to it; returns the broker's address. */
    private static String connectToNewBroker() throws Exception {
        String broker = MqttBroker.start(0);
        Context app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID, which the device id is made from; Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2d3c4b5a6978");
        MqttChannelManager.connect(new MqttAccountValue("passenger-1", "secret", broker, "1"));
        return broker;
    }

    /** Publishes the message on the device's trip topic until its notice, with that text, shows:
     *  the subscription may lag the connect. */
    private static Notification awaitNotice(String message, String text) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100; i++) {
            if (MqttChannelManager.getClient().isConnected() && i % 5 == 0) {
                MqttBroker.publish("Xp/Msg/Push/Trip/" + AppInfo.getDeviceId(), message);
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                if (MqttChannelManager.CHANNEL_ID.equals(shown.getChannelId())
                        && text.equals(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                    return shown;
                }
            }
        }
        return null;
    }
}
