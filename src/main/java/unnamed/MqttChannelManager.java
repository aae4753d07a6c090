package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.data.model.MqttAccount;
import com.teltazo.passenger.support.mqtt.MQTTProtocol;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The app's MQTT push channel: one MqttPushClient per process, connected with the account that
 * login hands over; each message on the trip topic is shown through NotificationHelper.
 */
public final class MqttChannelManager {
    /** The channel NotificationHelper posts to. */
    static final String CHANNEL_ID = "100000";
    static final long CONNECT_TIMEOUT_MILLIS = 15000;

    private static Context context;
    private static MqttPushClient client;

    public static void init(Context context) {
        MqttChannelManager.context = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        client = new MqttClientImpl(MqttChannelManager.context);
        client.setCallback(CALLBACK);
    }

    public static MqttPushClient getClient() {
        return client;
    }

    /** Connects the channel with the push account that came with the login token; serverSsl is the broker. */
    public static void connect(MqttAccount account) {
        if (account == null || client == null) {
            return;
        }
        client.configure(account.username(), account.serverSsl(), account.clientId(),
                account.password().toCharArray(), CONNECT_TIMEOUT_MILLIS);
        client.connect();
    }

    /**
     * The payload is an MQTTProtocol.Message; its optional "title" and "actionUri" keys go to the
     * notice as NotificationHelper reads them.
     */
    static void onMessage(String payload) {
        MQTTProtocol.Message message = MQTTProtocol.Message.createFromJson(payload);
        Map<String, String> bundle = new Gson().fromJson(payload, new TypeToken<Map<String, String>>() {}.getType());
        bundle.put("msgId", message.messageId);
        NotificationHelper.showNotification(context, bundle.get("title"), message.content, bundle);
    }

    static final MqttCallback CALLBACK = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            onMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };
}
