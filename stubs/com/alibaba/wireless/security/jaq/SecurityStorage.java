/*
 * Stand-in for the Alibaba security SDK's (JAQ) secure storage; the app only creates it.
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityStorage {

    public SecurityStorage(Context context) {
    }
}
