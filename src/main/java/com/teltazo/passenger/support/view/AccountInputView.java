/*
 * Phone or account input field with a clear button. Typing and focus changes apply one rule: the
 * clear button shows only when the field is focused and has text. Each text change is also
 * forwarded to an optional CustomerTextWatch set through setTextWatcher. The getters and setters
 * read and write the field directly.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltazo.passenger.R;

public class AccountInputView extends FrameLayout {

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;

    @BindView(R.id.btn_clear)
    ImageView mBtnClear;

    private CustomerTextWatch customerTextWatch;

    public AccountInputView(Context context) {
        super(context);
        initView(context, null);
    }

    public AccountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates into this view and binds the fields; both views are null until this returns.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_account_input, this, true));
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field is focused and has text. Changes
                // made without focus, such as setAccount, keep it hidden.
                if (s != null && s.length() > 0 && mEtPhoneNumber.hasFocus()) {
                    mBtnClear.setVisibility(VISIBLE);
                } else {
                    mBtnClear.setVisibility(GONE);
                }
                // The external watcher runs after the button update and gets the same arguments.
                if (customerTextWatch != null) {
                    customerTextWatch.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same rule when focus moves, since focus can change without any text change.
        mEtPhoneNumber.setOnFocusChangeListener((v, hasFocus) -> updateClearButton(v, hasFocus));
    }

    private void updateClearButton(View view, boolean hasFocus) {
        mBtnClear.setVisibility(hasFocus && mEtPhoneNumber.getText().length() != 0 ? VISIBLE : GONE);
    }


    @OnClick(R.id.btn_clear)
    public void onClearTextClicked() {
        // Setting empty text fires onTextChanged, which hides the clear button.
        mEtPhoneNumber.setText("");
    }

    /**
     * Returns null only when the field or its text is missing; an empty field gives "".
     */
    public String getAccount() {
        if (mEtPhoneNumber != null && mEtPhoneNumber.getText() != null) {
            return mEtPhoneNumber.getText().toString();
        }
        return null;
    }

    public void setAccount(String account) {
        if (mEtPhoneNumber != null) {
            // Goes through the text watcher, so the external callback fires for this change too.
            mEtPhoneNumber.setText(account);
        }
    }

    public void setTextWatcher(CustomerTextWatch textWatch) {
        customerTextWatch = textWatch;
    }

    public void setEditable(boolean isEditable) {
        mEtPhoneNumber.setFocusable(isEditable);
        // When isEditable is true, the clear button shows even if the field is empty. This holds
        // until the next text or focus change applies the usual rule again.
        mBtnClear.setVisibility(isEditable ? VISIBLE : GONE);

    }

    @Override
    public void setLongClickable(boolean longClickable) {
        mEtPhoneNumber.setLongClickable(longClickable);
    }

}
