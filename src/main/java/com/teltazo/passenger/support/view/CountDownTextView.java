/*
 * Turns a text view into a resend button with a countdown. startCountDown runs a CountDownTimer
 * whose ticks grey out and disable the view and show the remaining count, and whose finish
 * restores the enabled style and resend text. The timer is kept so cancelCountDown and detaching
 * from the window can stop it.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.teltazo.passenger.R;

/**
 * 验证码倒数
 */

public class CountDownTextView extends AppCompatTextView {

    private final int originalTextColor;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalTextColor = getCurrentTextColor();
    }


    /***
     * 开启验证码倒数
     * @param millisInFuture millisInFuture
     * @param countDownInterval countDownInterval
     */
    public void startCountDown(long millisInFuture, final long countDownInterval) {
        this.timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The disabled style is reapplied on every tick, so the view returns to disabled
                // at the next tick even if something enables it mid-countdown.
                showDisabledStyle();
                // The count shown is whole intervals left, truncated: with a 1000 ms interval and
                // 59980 ms remaining, 59980 / 1000 gives 59.
                setText(getResources().getString(R.string.resend_verify_code, (int) (millisUntilFinished / countDownInterval)));
            }

            @Override
            public void onFinish() {
                showEnabledStyle();
                setText(getResources().getString(R.string.resend));
            }
        };
        timer.start();
    }


    public void showDisabledStyle() {
        // Padding is zeroed here and restored from dimension resources in showEnabledStyle, so the
        // two styles size the view differently.
        setPadding(0, 0, 0, 0);
        setBackground(getResources().getDrawable(R.drawable.verify_code_countdown_unbutton));
        setTextColor(getResources().getColor(R.color.color_999999));
        setEnabled(false);
    }

    public void showEnabledStyle() {
        setPadding(getResources().getDimensionPixelSize(R.dimen.count_button_padding_left_right),
                getResources().getDimensionPixelSize(R.dimen.count_button_padding_top_bottom),
                getResources().getDimensionPixelSize(R.dimen.count_button_padding_left_right),
                getResources().getDimensionPixelSize(R.dimen.count_button_padding_top_bottom));
        setBackground(getResources().getDrawable(R.drawable.verify_code_countdown_button));
        setTextColor(getResources().getColor(R.color.color_FFB80B));
        setEnabled(true);
    }

    /**
     * 取消计时器
     */
    public void cancelCountDown() {
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops ticks and the finish callback from updating a view that is no
        // longer shown.
        cancelCountDown();
    }
}
