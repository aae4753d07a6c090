/*
 * Stand-in for Paho's Android trace interface (org.eclipse.paho.android.service 1.1.1), which
 * comes with the Android client that MqttAndroidClient stands in for.
 */
package org.eclipse.paho.android.service;

public interface MqttTraceHandler {
    void traceDebug(String tag, String message);

    void traceError(String tag, String message);

    void traceException(String tag, String message, Exception e);
}
