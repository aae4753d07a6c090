/*
 * Stand-in for the host map application's share-finished callback: told the result code of a
 * share.
 */
package com.autonavi.minimap.bundle.share.util;

public interface ShareFinishCallback {
    void onFinish(int resultCode);
}
