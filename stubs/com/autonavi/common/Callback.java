/*
 * Stand-in for the host SDK's callback interface (the host program is not rebuilt).
 */
package com.autonavi.common;

public interface Callback<T> {
    void callback(T result);

    void error(Throwable error, boolean isCallbackError);

    /** A running request that can be cancelled. */
    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }
}
