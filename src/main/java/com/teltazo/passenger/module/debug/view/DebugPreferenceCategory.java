/*
 * Draws the debug screen's category headers with the title kept in its written case and coloured
 * with the primary colour. The three constructors only forward to the framework, so the category
 * can be inflated from XML with or without style arguments.
 */
package com.teltazo.passenger.module.debug.view;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.teltazo.passenger.R;

public class DebugPreferenceCategory extends PreferenceCategory {
    public DebugPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DebugPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DebugPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The styling is applied only when the bound view is itself a TextView; any other view is
        // left as the framework drew it.
        if (view instanceof TextView) {
            TextView title = (TextView) view;
            title.setAllCaps(false);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }
}
