/*
 * Non-cancelable loading dialog with a progress spinner and an optional message; the spinner is
 * shown on show and hidden on dismiss.
 */
package com.teltazo.passenger.support.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltazo.passenger.R;

import unnamed.BaseDialog;

/**
 * 加载对话框
 *
 * @see BaseDialog
 */
public class LoadingDialog extends BaseDialog {

    public final ProgressBar progressBar;

    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialog);
        setCancelable(false);
        // The views are looked up right after the super constructor, so the layout named by
        // getLayoutId must already be in place by then.
        progressBar = findViewById(R.id.loading_progress);
        messageView = findViewById(R.id.tv_loading_message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_dialog;
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }

    @Override
    public void show() {
        super.show();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Set to GONE after dismissal; the next show makes it visible again.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 指定样式
     */
    public @interface Style {

    }
}
