/*
 * Stand-in for the Alibaba security SDK's entry point: one manager per process, made with the
 * app's context; without a context the SDK cannot start and its components are refused.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;

public final class SecurityGuardManager {

    private static SecurityGuardManager instance;

    private final Context context;

    private SecurityGuardManager(Context context) {
        this.context = context;
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null || instance.context == null) {
            instance = new SecurityGuardManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComp() throws SecException {
        if (context == null) {
            throw new SecException("security guard not started: no context");
        }
        return new IDynamicDataEncryptComponent() {
        };
    }
}
