/*
 * Stand-in for the host SDK's download callback: where to save, progress, and the outcome.
 */
package com.autonavi.minimap.drive.tools;

import com.autonavi.common.Callback;

public interface DownloadCallback<T> extends Callback<T> {
    void onStart();

    void onLoading(long total, long current);

    void onCancelled();

    String getSavePath();

    void cancel();
}
