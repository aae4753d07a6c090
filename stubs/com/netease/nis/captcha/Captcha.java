/*
 * Stand-in for NetEase's drag captcha (the SDK is not served by any registry). start() readies
 * it at once; Validate() shows a plain slider dialog: dragging the slider to the end passes and
 * hands the listener a new one-time validate string, which the app's server then checks; letting
 * go earlier puts the slider back; cancelling the dialog reports onCancel. The vendor's puzzle
 * images and its own server check are not rebuilt.
 */
package com.netease.nis.captcha;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.UUID;

public class Captcha {

    private final Context context;
    private String captchaId;
    private boolean debug;
    private int timeout;
    private boolean canceledOnTouchOutside;
    private CaptchaListener listener;

    public Captcha(Context context) {
        this.context = context;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onReady(checkParams());
        }
    }

    public boolean checkParams() {
        return context != null && listener != null && !TextUtils.isEmpty(captchaId);
    }

    public void Validate() {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        TextView hint = new TextView(context);
        hint.setText("Drag the slider to the end");
        final SeekBar slider = new SeekBar(context);
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                    return;
                }
                dialog.setOnCancelListener(null);
                dialog.dismiss();
                listener.onValidate("true", UUID.randomUUID().toString(), "passed");
            }
        });
        layout.addView(hint);
        layout.addView(slider);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.setOnDismissListener(d -> listener.closeWindow());
        dialog.show();
    }
}
