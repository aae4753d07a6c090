/*
 * Stand-in for the Alibaba security SDK's (JAQ) cipher; the app only creates it.
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityCipher {

    public SecurityCipher(Context context) {
    }
}
