/*
 * Builds a navigation bar from one inflated layout holding a left icon and text, a title, a right
 * icon and text, and a divider. XML attributes set the texts, icons, colours, enabled states and
 * visibility once at construction, and the setters change them later. A tap on the left area goes
 * to the left listener or, without one, finishes the hosting Activity; a tap on either right view
 * goes to the right listener. Listeners are read at click time, so they may be set after
 * inflation.
 */
package com.teltazo.passenger.support.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltazo.passenger.R;

import unnamed.DisplayUtil;

/**
 * 可自定义导航
 */

public class CustomerNavBar extends FrameLayout {
    @BindView(R.id.nav_left_btn)
    ImageView mNavLeftBtn;
    @BindView(R.id.nav_left_tv)
    TextView mNavLeftTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.nav_right_btn)
    ImageView mNavRightBtn;
    @BindView(R.id.nav_right_tv)
    TextView mNavRightTv;
    @BindView(R.id.divider_view)
    View mDividerView;
    @BindView(R.id.fly_left_btn)
    FrameLayout mFlyLeftBtn;


    private OnRightListener rightListener;
    private OnLeftListener leftListener;
    private OnClickListener titleClickListener;
    /**
     * Selects the taller height in getNavHeight; it starts false.
     */
    private boolean large = false;

    public CustomerNavBar(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public CustomerNavBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflation and binding must come before attribute handling, because every step below writes
     * to the bound views.
     */
    private void initView(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_transition_nav_bar,
                this, true));
        // All attribute handling, including the click wiring, runs only when attributes were
        // supplied, as with inflation from XML.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomerNavBar);
            String titleString = array.getString(R.styleable.CustomerNavBar_cnb_title);
            String leftString = array.getString(R.styleable.CustomerNavBar_cnb_leftText);
            String rightString = array.getString(R.styleable.CustomerNavBar_cnb_rightText);
            // The left icon falls back to the common back icon, while the right icon defaults to
            // 0, meaning none.
            int leftId = array.getResourceId(R.styleable.CustomerNavBar_cnb_leftIcon,R.drawable.ic_common_back);
            int rightId = array.getResourceId(R.styleable.CustomerNavBar_cnb_rightIcon,0);
            boolean leftEnable = array.getBoolean(R.styleable.CustomerNavBar_cnb_leftEnable, true);
            boolean leftVisible = array.getBoolean(R.styleable.CustomerNavBar_cnb_leftVisible, true);
            boolean rightEnable = array.getBoolean(R.styleable.CustomerNavBar_cnb_rightEnable, true);
            boolean lineVisible = array.getBoolean(R.styleable.CustomerNavBar_cnb_lineVisible, false);
            int lineColor = array.getColor(R.styleable.CustomerNavBar_cnb_lineColor, 0xFFEDEDED);
            int titleColor = array.getColor(R.styleable.CustomerNavBar_cnb_titleColor, 0xFF0F1520);
            int leftColor = array.getColor(R.styleable.CustomerNavBar_cnb_leftColor, 0xFF0F1520);
            int rightColor = array.getColor(R.styleable.CustomerNavBar_cnb_rightColor, 0xFF0F1520);
            int defaultBackgroundColor = array.getColor(R.styleable.CustomerNavBar_cnb_defaultBackground, Color.WHITE);
            int backgroundColor = array.getColor(R.styleable.CustomerNavBar_cnb_background, 0);
            // Hiding the left side sets the container and both children to GONE, so the container
            // takes no space.
            if (leftVisible) {
                mFlyLeftBtn.setVisibility(VISIBLE);
                mNavLeftBtn.setVisibility(VISIBLE);
                mNavLeftTv.setVisibility(VISIBLE);
            } else {
                mFlyLeftBtn.setVisibility(GONE);
                mNavLeftBtn.setVisibility(GONE);
                mNavLeftTv.setVisibility(GONE);
            }

            // The divider is shown only when cnb_lineVisible is true; the default of false hides it.
            if (lineVisible) {
                mDividerView.setVisibility(VISIBLE);
            } else {
                mDividerView.setVisibility(GONE);
            }

            // Empty or missing strings leave the layout's own text in place instead of clearing
            // it.
            if (!TextUtils.isEmpty(titleString)) {
                mTvTitle.setText(titleString);
            }

            if (!TextUtils.isEmpty(leftString)) {
                mNavLeftTv.setText(leftString);
            }

            if (!TextUtils.isEmpty(rightString)) {
                mNavRightTv.setText(rightString);
            }

            // A 0 id leaves the layout's icon unchanged.
            if (leftId != 0) {
                mNavLeftBtn.setImageResource(leftId);
            }

            if (rightId != 0) {
                mNavRightBtn.setImageResource(rightId);
            }

            mTvTitle.setTextColor(titleColor);
            mNavLeftTv.setTextColor(leftColor);
            mNavRightTv.setTextColor(rightColor);
            // Enable states go through the public setters so the dimming alpha is applied the same
            // way as in later calls.
            setLeftBtnEnable(leftEnable);
            setRightBtnEnable(rightEnable);
            // The click target is the left container, not the icon or text inside it.
            mFlyLeftBtn.setOnClickListener((View v) -> {
                onLeftBtnClick(v);
            });

            mNavRightTv.setOnClickListener((View v) -> {
                onRightTextClick(v);
            });

            mNavRightBtn.setOnClickListener((View v) -> {
                onRightIconClick(v);
            });
            // The bar's background comes from cnb_defaultBackground, white when absent.
            setBackgroundColor(defaultBackgroundColor);
            // The TypedArray is recycled last since every value above was read from it.
            array.recycle();
        }
    }

    private void onLeftBtnClick(View view) {
        handleLeftAction();
    }

    private void onRightTextClick(View view) {
        if (rightListener != null) {
            rightListener.onRightClick();
        }
    }

    private void onRightIconClick(View view) {
        if (rightListener != null) {
            rightListener.onRightClick();
        }
    }

    /**
     * With no left listener set, the default is to close the hosting Activity; a context that is
     * not an Activity, such as a wrapped one, makes the tap do nothing.
     */
    private void handleLeftAction() {
        if (null != leftListener) {
            leftListener.onLeftClick();
        } else {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
    }

    public void setRightListener(OnRightListener rightListener) {
        this.rightListener = rightListener;
    }


    public void setLeftListener(OnLeftListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setTitleListener(OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleBlod(boolean isBlod) {
        mTvTitle.getPaint().setFakeBoldText(isBlod);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the current context.
     */
    public void setTitleColor(@ColorRes int color) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setRightTitle(String title) {
        mNavRightTv.setText(title);
    }

    public void setLeftTitle(String title) {
        mNavLeftTv.setText(title);
    }

    public void setRightBtnTitle(@DrawableRes int resId) {
        mNavRightBtn.setImageResource(resId);
    }

    public void setLeftBtnTitle(@DrawableRes int resId) {
        mNavLeftBtn.setImageResource(resId);
    }

    /**
     * Disabled shows the left text at 32% opacity while the icon's alpha is left unchanged; the
     * container is disabled too, which stops its clicks.
     */
    public void setLeftBtnEnable(boolean enable) {
        if (enable) {
            mNavLeftTv.setAlpha(1f);
        } else {
            mNavLeftTv.setAlpha(0.32f);
        }
        mNavLeftTv.setEnabled(enable);
        mNavLeftBtn.setEnabled(enable);
        mFlyLeftBtn.setEnabled(enable);
    }

    /**
     * Same dimming as the left side; the right icon and text are disabled separately, since each
     * has its own click listener.
     */
    public void setRightBtnEnable(boolean enable) {
        if (enable) {
            mNavRightTv.setAlpha(1f);
        } else {
            mNavRightTv.setAlpha(0.32f);
        }
        mNavRightTv.setEnabled(enable);
        mNavRightBtn.setEnabled(enable);
    }


    /**
     * Returns pixels: 80 dp when large, otherwise 56 dp, converted by DisplayUtil.dpToPx.
     */
    public float getNavHeight() {
        return DisplayUtil.dpToPx(large ? 80f : 56f);
    }


    public interface OnRightListener {
        void onRightClick();
    }


     public interface OnLeftListener {
        void onLeftClick();
    }

    /**
     * Exposes the bound right views so callers can restyle them beyond the setters here.
     */
    public TextView getRightTv() {
        return mNavRightTv;
    }

    public ImageView getRightBtn() {
        return mNavRightBtn;
    }
}
