/*
 * Base for activities shown as full-width dialogs. onCreate drops the title bar, gives the window
 * the dialog animation style and sizes it to the screen width with wrap-content height. onPause
 * then swaps the transition for the dialog open and close animations.
 */
package com.teltazo.passenger.support.component;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.teltazo.passenger.R;

public abstract class SupportDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before any content is set, so subclasses must
        // call setContentView only after this super call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The window or its attributes may be absent, and then the animation and sizing steps are
        // skipped.
        WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.dialogParkAnim;
            window.setAttributes(layoutParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so leaving the dialog plays these animations instead of the default
        // transition.
        overridePendingTransition(R.anim.park_dialog_open, R.anim.park_dialog_close);
    }

    /**
     * Passes straight to the parent; kept as an override point.
     */
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
