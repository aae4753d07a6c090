/*
 * Wraps a Paho Android MQTT client that connects over SSL and keeps a subscription to a per-device
 * trip topic. configure stores the credentials and must run before connect. connect drops any
 * previous client, builds a fresh one, wires up logging and callback forwarding, and connects
 * asynchronously. On success it enables an offline publish buffer, subscribes to the topic and
 * notifies the connect listener. disconnect releases the client and nulls it, so isConnected then
 * reports false.
 */
package unnamed;

import android.content.Context;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttTraceHandler;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import timber.log.Timber;

public class MqttClientImpl implements MqttPushClient {
	private Context context;

	private String userName;
	private String host;
	private String clientId;
	private char[] password;
	private long timeoutMillis;

	private MqttAndroidClient client;
	private IMqttActionListener connectListener;
	private MqttCallback callback;

	public MqttClientImpl(Context context) {
		this.context = context;
	}

	private MqttConnectOptions buildConnectOptions() {
		MqttConnectOptions options = new MqttConnectOptions();
		// The timeout is kept in milliseconds, but the option takes whole seconds, so it is
		// truncated: 15500 ms becomes 15, and anything under 1000 becomes 0.
		options.setConnectionTimeout((int) (timeoutMillis / 1000));
		options.setAutomaticReconnect(true);
		// With a clean session the broker keeps no subscriptions across connections, which is why
		// connectComplete subscribes again after an automatic reconnect.
		options.setCleanSession(true);
		options.setMaxInflight(100);
		options.setSocketFactory(SslSocketFactories.createSslSocketFactory(context));
		options.setUserName(getUserName());
		options.setPassword(getPassword());
		return options;
	}

	private String getServerUri() {
		return "ssl://" + host;
	}

	private String getClientId() {
		return clientId;
	}

	private String getUserName() {
		return userName;
	}

	private char[] getPassword() {
		return password;
	}

	@Override
	public boolean isConnected() {
		if (this.client != null) {
			return this.client.isConnected();
		} else {
			return false;
		}
	}

	@Override
	public void connect() {
		// Any existing client is torn down first, so calling connect twice never leaves two
		// clients registered.
		this.disconnect();
		this.client = new MqttAndroidClient(context, getServerUri(), getClientId(), new MemoryPersistence());
		// Logs every event, then forwards it to the callback read at event time, so setCallback
		// works before or after connect. An automatic reconnect subscribes the trip topic again.
		this.client.setCallback(new MqttCallbackExtended() {
			public void connectComplete(boolean reconnect, String serverURI) {
				if (reconnect) {
					subscribeTrip();
				}
			}

			public void connectionLost(Throwable cause) {
				Timber.tag("MQTTClient").e(cause, "connection lost");
				if (MqttClientImpl.this.callback != null) {
					MqttClientImpl.this.callback.connectionLost(cause);
				}
			}

			public void messageArrived(String topic, MqttMessage message) throws Exception {
				Timber.tag("MQTTClient").i("on message arrived: " + topic + ", " + message.toString());
				if (MqttClientImpl.this.callback != null) {
					MqttClientImpl.this.callback.messageArrived(topic, message);
				}
			}

			public void deliveryComplete(IMqttDeliveryToken token) {
				Timber.tag("MQTTClient").i("deliveryComplete: " + token.toString());
				if (MqttClientImpl.this.callback != null) {
					MqttClientImpl.this.callback.deliveryComplete(token);
				}
			}
		});
		// Binds the client to Paho's Android service with this context; disconnect unregisters it.
		this.client.registerResources(context);
		this.client.setTraceEnabled(true);
		this.client.setTraceCallback(new MqttTraceHandler() {
			@Override
			public void traceError(String tag, String message) {
				Timber.tag(tag).i(message);
			}

			@Override
			public void traceDebug(String tag, String message) {
				Timber.tag(tag).d(message);
			}

			@Override
			public void traceException(String tag, String message, Exception e) {
				Timber.tag(tag).e(e, message);
			}
		});

		try {
			this.client.connect(this.buildConnectOptions(), null, new IMqttActionListener() {
				public void onSuccess(IMqttToken asyncActionToken) {
					DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
					disconnectedBufferOptions.setBufferEnabled(true);
					// Up to 100 messages published while offline are held in memory only, and the
					// oldest are not evicted when the buffer is full.
					disconnectedBufferOptions.setBufferSize(100);
					disconnectedBufferOptions.setPersistBuffer(false);
					disconnectedBufferOptions.setDeleteOldestMessages(false);
					// Buffer options, the subscription and the listener notification all happen
					// only if the client reports connected at this point.
					if (MqttClientImpl.this.client.isConnected()) {
						MqttClientImpl.this.client.setBufferOpts(disconnectedBufferOptions);
						subscribeTrip();
						if (MqttClientImpl.this.connectListener != null) {
							MqttClientImpl.this.connectListener.onSuccess(asyncActionToken);
						}
					}
				}

				public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
					Timber.tag("MQTTClient").e(exception, "connect failure");
					if (MqttClientImpl.this.connectListener != null) {
						MqttClientImpl.this.connectListener.onFailure(asyncActionToken, exception);
					}
				}
			});
		} catch (Exception e) {
			// A connect call that throws reaches the listener as a failure with a null token.
			Timber.tag("MQTTClient").e(e, "connect error");
			if (this.connectListener != null) {
				this.connectListener.onFailure(null, e);
			}
		}

	}

	@Override
	public void setConnectListener(IMqttActionListener listener) {
		this.connectListener = listener;
	}

	private void subscribeTrip() {
		try {
			// The topic is built from the device id at call time. QoS 1 means at-least-once
			// delivery, so the callback may see the same message twice.
			this.client.subscribe("Xp/Msg/Push/Trip/" + AppInfo.getDeviceId(),
					1,
					null,
					new IMqttActionListener() {
						@Override
						public void onSuccess(IMqttToken asyncActionToken) {
							Timber.tag("MQTTClient").i("subscribe success:" + asyncActionToken.toString());
						}

						@Override
						public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
							String reason = exception == null ? "" : exception.getMessage();
							Timber.tag("MQTTClient").i("subscribe failure: %s", reason);
						}
					});

		} catch (Exception e) {
			Timber.tag("MQTTClient").e(e, "subscribe failure");
		}
	}

	@Override
	public void configure(String userName, String host, String clientId, char[] password, long connectTimeout) {
		this.userName = userName;
		this.host = host;
		this.clientId = clientId;
		this.password = password;
		this.timeoutMillis = connectTimeout;
	}

	@Override
	public void setCallback(MqttCallback callback) {
		this.callback = callback;
	}

	@Override
	public synchronized void disconnect() {
		if (this.client != null) {
			try {
				// The order is: unbind the service, unsubscribe the trip topic, then disconnect.
				// Each step is inside the try, so one failure skips the steps after it.
				this.client.unregisterResources();
				this.client.unsubscribe("Xp/Msg/Push/Trip/" + AppInfo.getDeviceId(), null, null);
				this.client.disconnect();
			} catch (Exception e) {
				Timber.tag("MQTTClient").e(e, "disconnect failure");
			} finally {
				// Cleared even when a step throws, so a later connect always starts from a new
				// client.
				this.client = null;
			}

		}
	}
}
