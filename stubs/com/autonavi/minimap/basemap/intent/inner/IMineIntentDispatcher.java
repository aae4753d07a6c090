/*
 * Stand-in for the host map application's dispatcher of account (mine) links.
 */
package com.autonavi.minimap.basemap.intent.inner;

import android.content.Intent;

public interface IMineIntentDispatcher {
    boolean dispatch(Intent intent);
}
