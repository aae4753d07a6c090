/*
 * Button view made of a TextView and a circular progress view. The label and initial enabled state
 * come from the bwp_text and bwp_enabled XML attributes. setBtnEnable then sets the enabled flag
 * and the text colour together.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import com.teltazo.passenger.R;

public class ButtonWithProgressBar extends FrameLayout {

    @BindView(R.id.btn_view)
    TextView mButton;

    @BindView(R.id.circular_progress)
    CircularProgressView mCircularProgress;

    private String buttonText = null;
    /**
     * Defaults to false, so without attributes the button starts disabled.
     */
    private boolean enabled = false;

    public ButtonWithProgressBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ButtonWithProgressBar(@NonNull Context context) {
        // Code-created instances have no attributes, so they start disabled with the layout's own
        // text.
        this(context, null);
    }


    private void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_btn_with_progressbar, this, true));
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithProgressBar);
            buttonText = typedArray.getString(R.styleable.ButtonWithProgressBar_bwp_text);
            enabled = typedArray.getBoolean(R.styleable.ButtonWithProgressBar_bwp_enabled, false);
            // The TypedArray must be recycled after reading.
            typedArray.recycle();
        }
        setBtnEnable(enabled);
        // A non-empty attribute label wins; otherwise the label already in the layout is recorded
        // in buttonText.
        if (!TextUtils.isEmpty(buttonText)) {
            mButton.setText(buttonText);
        } else {
            buttonText = mButton.getText().toString();
        }
    }

    public void setBtnEnable(boolean isEnable) {
        setEnabled(isEnable);
        mButton.setEnabled(isEnable);
        // Enabled shows opaque white, disabled shows white at alpha 0x66.
        mButton.setTextColor(Color.parseColor(isEnable ? "#ffffff" : "#66ffffff"));
    }

    public TextView getButtonTextView() {
        return mButton;
    }
}
