/*
 * Stand-in for the host SDK's alert, a view a page shows over itself: a title and up to two
 * buttons (index 0 positive, 1 negative).
 */
package com.autonavi.widget.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AlertViewActions;

public class AlertView extends LinearLayout {
    public boolean cancelable;

    AlertView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public static class Builder {
        private final AlertView view;

        public Builder(Context context) {
            view = new AlertView(context);
        }

        public Builder setTitle(int title) {
            TextView text = new TextView(view.getContext());
            text.setText(title);
            view.addView(text, 0);
            return this;
        }

        public Builder setPositiveButton(int text, AlertViewActions.OnClickListener listener) {
            return addButton(text, listener, 0);
        }

        public Builder setNegativeButton(int text, AlertViewActions.OnClickListener listener) {
            return addButton(text, listener, 1);
        }

        public Builder setCancelable(boolean cancelable) {
            view.cancelable = cancelable;
            return this;
        }

        public AlertView build() {
            return view;
        }

        private Builder addButton(int text, final AlertViewActions.OnClickListener listener, final int index) {
            Button button = new Button(view.getContext());
            button.setText(text);
            button.setOnClickListener(v -> listener.onClick(view, index));
            view.addView(button);
            return this;
        }
    }
}
