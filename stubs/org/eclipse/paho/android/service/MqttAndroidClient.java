/*
 * Stand-in for Paho's Android client (org.eclipse.paho:org.eclipse.paho.android.service:1.1.1).
 * That client runs its connection inside Paho's MqttService, reached through bindService;
 * Robolectric, this project's Android host, creates no service on bindService (the connection gets
 * a null binder), so the real client cannot run here. This one runs Paho's own MqttAsyncClient in
 * the process and, like the service client, hands every callback to the main thread. It keeps the
 * members MqttClientImpl calls.
 */
package org.eclipse.paho.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttAndroidClient {
    private static final String TAG = "MqttConnection";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;
    private volatile MqttCallback callback;
    private volatile boolean registered;
    private MqttTraceHandler traceHandler;
    private boolean traceEnabled;

    public MqttAndroidClient(Context context, String serverURI, String clientId, MqttClientPersistence persistence) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, persistence);
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(final Throwable cause) {
                trace("connectionLost", cause);
                post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) {
                trace("messageArrived " + topic, null);
                post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        trace("messageArrived", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(final IMqttDeliveryToken token) {
                post(() -> callback.deliveryComplete(token));
            }
        });
    }

    /** Callbacks reach the app only while it is registered, as the service's broadcasts do. */
    public void registerResources(Context context) {
        registered = true;
    }

    public void unregisterResources() {
        registered = false;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    public void setTraceCallback(MqttTraceHandler traceHandler) {
        this.traceHandler = traceHandler;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener)
            throws MqttException {
        registered = true;
        trace("connect " + client.getServerURI(), null);
        return client.connect(options, userContext, onMain(listener));
    }

    public void setBufferOpts(DisconnectedBufferOptions bufferOpts) {
        client.setBufferOpts(bufferOpts);
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener)
            throws MqttException {
        trace("subscribe " + topic, null);
        return client.subscribe(topic, qos, userContext, onMain(listener));
    }

    /** Like the service, an unconnected client reports the failure instead of throwing. */
    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener listener)
            throws MqttException {
        if (!client.isConnected()) {
            trace("unsubscribe " + topic, new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED));
            return null;
        }
        return client.unsubscribe(topic, userContext, onMain(listener));
    }

    /** A client that is not connected (or still connecting or reconnecting) is closed, which ends
     *  its connect and reconnects. */
    public IMqttToken disconnect() throws MqttException {
        trace("disconnect", null);
        if (client.isConnected()) {
            return client.disconnect();
        }
        client.disconnectForcibly(0, 0, false);
        client.close(true);
        return null;
    }

    private IMqttActionListener onMain(final IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(final IMqttToken token) {
                mainHandler.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(final IMqttToken token, final Throwable exception) {
                mainHandler.post(() -> listener.onFailure(token, exception));
            }
        };
    }

    private void post(final Runnable delivery) {
        mainHandler.post(() -> {
            if (registered && callback != null) {
                delivery.run();
            }
        });
    }

    private void trace(String message, Throwable error) {
        if (!traceEnabled || traceHandler == null) {
            return;
        }
        if (error == null) {
            traceHandler.traceDebug(TAG, message);
        } else if (error instanceof Exception) {
            traceHandler.traceException(TAG, message, (Exception) error);
        } else {
            traceHandler.traceError(TAG, message + ": " + error);
        }
    }
}
