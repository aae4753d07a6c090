/*
 * Contract for the push connection: configure first, optionally set the listener and callback,
 * then connect; disconnect ends the session.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttCallback;

public interface  MqttPushClient {
	void configure(String userName, String host, String clientId, char[] password, long connectTimeout);

	void setConnectListener(IMqttActionListener connectListener);

	void setCallback(MqttCallback callback);

	boolean isConnected();

	void disconnect();

	void connect();
}
