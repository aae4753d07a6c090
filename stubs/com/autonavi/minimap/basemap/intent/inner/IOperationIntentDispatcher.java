/*
 * Stand-in for the host map application's dispatcher of operation (campaign) links.
 */
package com.autonavi.minimap.basemap.intent.inner;

import android.content.Intent;

public interface IOperationIntentDispatcher {
    boolean dispatch(Intent intent);
}
