package com.teltazo.passenger.module.account.platform.riskcontrol;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.component.SupportDialogFragment;

/**
 * Tells the user why the server's risk control stopped the login; the message comes in the
 * TIPS_KEY argument.
 */
public class DialogFragmentRiskInfo extends SupportDialogFragment {

    public static final String TIPS_KEY = "tips";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.risk_info_title)
                .setMessage(args == null ? null : args.getString(TIPS_KEY))
                .setPositiveButton(R.string.risk_confirm, null)
                .create();
    }
}
