package com.teltazo.passenger.module.secure.isf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.IsfSecurityUtils;
import unnamed.NetworkHelper;

/**
 * Registered by IsfSecurityUtils while the device is not provisioned: when the network comes
 * back, provisioning resumes.
 */
public class ISFBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkHelper.getInstance().isNetworkAvailable()) {
            IsfSecurityUtils.resumeProvisioning(context.getApplicationContext());
        }
    }
}
