/*
 * Wraps a verification-code input and a send button inflated from one layout. A tap on the button
 * first checks network availability, and when offline it shows a toast and stops; otherwise it
 * notifies the registered listener. getVerifyCode reads the typed code back.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltazo.passenger.R;

import unnamed.NetworkHelper;
import unnamed.ToastUtil;

public class CommonVerifyCodeView extends FrameLayout {

	@BindView(R.id.et_verification_code)
	EditText mEtVerificationCode;
	@BindView(R.id.btn_send_verify_code)
	CountDownTextView mBtnSendVerifyCode;

	private OnVerifyCodeListener verifyCodeListener;

	public CommonVerifyCodeView(Context context) {
		this(context, null);
	}

	public CommonVerifyCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(getResId(), this, true));
	}

	/**
	 * Called from the constructor before any subclass field is set, so an override must return a
	 * layout id without relying on its own state, and that layout must hold both bound ids.
	 */
	protected int getResId() {
		return R.layout.layout_common_verify_code;
	}

	@OnClick(R.id.btn_send_verify_code)
	public void onSendVerifyCode() {
		if (!NetworkHelper.getInstance().isNetworkAvailable()) {
			ToastUtil.showResId(R.string.network_disconnect);
			return;
		}
		if (verifyCodeListener != null)
			verifyCodeListener.onVerifyCodeRequested();
	}

	public String getVerifyCode() {
		return mEtVerificationCode != null && mEtVerificationCode.getText() != null ?
			mEtVerificationCode.getText().toString() :
			null;
	}

	public void setOnVerifyCodeListener(OnVerifyCodeListener listener) {
		verifyCodeListener = listener;
	}

	public interface OnVerifyCodeListener {

		/**
		 * 获取验证码
		 */
		void onVerifyCodeRequested();
	}
}
