/*
 * Text view that drops to half opacity while a finger is down and returns to full opacity when the
 * touch is released or cancelled, then passes every event on to the normal text view handling.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @function 自定义按下效果的TextView
 *
 */
public class CustomerPressTextView extends AppCompatTextView {
    public CustomerPressTextView(Context context) {
        super(context);
    }

    public CustomerPressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                setAlpha(1.0f);
                break;
        }
        // The parent handler still runs, so click listeners keep working; moves and other actions
        // leave the alpha as it is.
        return super.onTouchEvent(event);
    }
}
