/*
 * Compound password field inflated from a layout, holding an edit box, a clear button and a
 * show/hide button. ButterKnife binds the three views in the constructor and routes the two button
 * clicks to the handlers here. The show/hide button's selected flag records whether the password
 * is currently shown as plain text. Callers read the entered text through getString.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltazo.passenger.R;

/**
 * @function 密码输入框的清除及状态切换
 *
 */
public class PwdInputView extends FrameLayout {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_clear)
    ImageView mBtnClear;
    @BindView(R.id.btn_show_hide)
    TextView mBtnShowHide;

    @OnClick(R.id.btn_clear)
    public void onClearTextClicked() {
        mEtPwd.setText("");
    }

    @OnClick(R.id.btn_show_hide)
    public void onShowOrHidePwd() {
        // The selected flag is the only record of visibility. Each branch flips it, relabels the
        // button, swaps the transformation method and puts the caret back at the end of the text.
        if (!mBtnShowHide.isSelected()) {
            mBtnShowHide.setSelected(true);
            mBtnShowHide.setText(getResources().getString(R.string.hide));
            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        } else {
            mBtnShowHide.setSelected(false);
            mBtnShowHide.setText(getResources().getString(R.string.show));
            mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEtPwd.setSelection(mEtPwd.getText().toString().length());
        }
    }

    /**
     * Returns null only when the edit box is unbound or has no text object; an empty field gives
     * an empty string.
     */
    public String getString() {
        if (mEtPwd != null) {
            if (mEtPwd.getText() != null) {
                return mEtPwd.getText().toString();
            }
        }
        return null;
    }

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot set to true adds the layout's views as children before
        // binding, so the fields and click handlers are ready when the constructor returns.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_pwd_input, this, true));
    }

}
