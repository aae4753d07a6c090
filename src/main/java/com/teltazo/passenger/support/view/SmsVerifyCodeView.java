/*
 * Row of single-character boxes for typing a verification code sent by text message, plus a send
 * button with a countdown. The constructor reads the styled attributes, inflates the layout and
 * creates codeCount boxes, and this view listens to every box for text, focus and key events.
 * Filling a box moves focus to the first empty box through updateFocus. Once no box is empty, the
 * joined text goes to the listener's onCodeFilled. Backspace clears the last filled box, and a tap
 * on the send button reaches onSendClicked only when a network is available.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltazo.passenger.R;

import java.lang.reflect.Field;

import unnamed.NetworkHelper;
import unnamed.ToastUtil;

/**
 * @function 短信验证码输入View
 *
 */
public class SmsVerifyCodeView extends FrameLayout implements TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {
    //Layout中的容器
    @BindView(R.id.verification_code_layout)
    LinearLayout mEtVerificationCodeLayout;
    //带倒计时的发送验证码按钮控件
    @BindView(R.id.btn_send_verify_code)
    CountDownTextView mBtnSendVerifyCode;
    //上下文变量
    private Context context;
    //显示验证码的EditText的个数
    private int codeCount;
    //键盘类型
    private InputType inputType;
    //每一个EditText的宽度
    private int editWidth;
    //文字颜色
    private int textColor;
    //文字大小
    private float textSize;
    //文本框背景
    private int textBgResId;
    //光标的Drawable
    private int cursorResId;
    //验证码输入完毕监听
    private OnCodeFinishListener codeFinishListener;

    /**
     * The listener receives both the finished code and the send-button taps; with null, both
     * callbacks are skipped.
     */
    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.codeFinishListener = onCodeFinishListener;
    }

    public OnCodeFinishListener getOnCodeFinishListener() {
        return codeFinishListener;
    }

    public int getCodeCount() {
        return codeCount;
    }

    /**
     * The boxes are built once in the constructor. Changing this later adds or removes no box, and
     * the loops go over the boxes there are.
     */
    public void setCodeCount(int codeCount) {
        this.codeCount = codeCount;
    }

    public InputType getInputType() {
        return inputType;
    }

    /**
     * Like the other setters here, this only stores the value. setupEditText reads it, and that
     * runs only from the constructor, so boxes that already exist keep their settings.
     */
    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextBgResId() {
        return textBgResId;
    }

    public void setTextBgResId(int textBgResId) {
        this.textBgResId = textBgResId;
    }

    public int getCursorResId() {
        return cursorResId;
    }

    public void setCursorResId(int cursorResId) {
        this.cursorResId = cursorResId;
    }

    /**
     * 设置输入框的数据类型的枚举类
     */
    public enum InputType {
        /**
         * The order of the constants matters, because the vcv_inputType attribute is read as an
         * int and used as an index into values(). Reordering them changes which type an XML value
         * selects.
         */
        NUMBER,// 数字
        NUMBERPASSWORD,// 数字密码
        TEXT,// 文本
        TEXTPASSWORD// 文本密码
    }

    public SmsVerifyCodeView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 输入框输入完成的回调接口
     */
    public interface OnCodeFinishListener {

        /**
         * Gets the text of all boxes joined in order. It is sent from getResult once updateFocus
         * finds no empty box.
         */
        void onCodeFilled(String text);

        /**
         * Sent after a tap on the send button, only when NetworkHelper reports a network.
         */
        void onSendClicked();
    }

    public SmsVerifyCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView);
        // By default there are 4 boxes.
        codeCount = array.getInteger(R.styleable.vericationCodeView_vcv_count, 4);

        // An attribute value outside 0..3 makes the values() lookup below throw
        // ArrayIndexOutOfBoundsException. Without the attribute, NUMBER is used.
        int inputTypeIndex = array.getInt(R.styleable.vericationCodeView_vcv_inputType, InputType.NUMBER.ordinal());
        inputType = InputType.values()[inputTypeIndex];
        // The defaults are pixel counts: boxes are 120 px square and the text is 18 px, because
        // setupEditText applies textSize with COMPLEX_UNIT_PX.
        editWidth = array.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_boxWidth, 120);
        textColor = array.getColor(R.styleable.vericationCodeView_vcv_textColor, Color.BLACK);
        textSize = array.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_textSize, 18);
        textBgResId = array.getResourceId(R.styleable.vericationCodeView_vcv_boxBackground, R.drawable.common_edittext_bg);
        cursorResId = array.getResourceId(R.styleable.vericationCodeView_vcv_cursor, R.drawable.color_cursor);
        // Every attribute read must come before recycle.
        array.recycle();

        //加载布局文件
        initChildViews(context);
    }

    /**
     * 设置EditText的参数
     *
     * @param editText
     * @param index
     */
    private void setupEditText(EditText editText, int index) {
        // Width and height are both editWidth, so each box starts square. Weight 1 shares any
        // spare row width equally among the boxes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(editWidth, editWidth);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1;
        editText.setLayoutParams(layoutParams);
        editText.setGravity(Gravity.CENTER);
        // The box index is also used as its view id, so the ids run from 0 to codeCount - 1.
        editText.setId(index);
        editText.setCursorVisible(false);
        editText.setMaxEms(1);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setMaxLines(1);
        disableSelectionMenus(editText);
        // This length filter is what caps each box at one character, which the joining and focus
        // logic depend on.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // NUMBER is the result both of the default branch and of the attribute default.
        switch (inputType) {
            case NUMBER:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case TEXT:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case NUMBERPASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXTPASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            default:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
        }
        editText.setPadding(0, 0, 0, 0);
        editText.setBackgroundResource(textBgResId);
        // 更改光标的Drawable
        try {
            // The cursor drawable is set by reflection on a private TextView field. If the field
            // cannot be found or set, the exception is swallowed and the platform cursor stays.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, cursorResId);
        } catch (Exception ignored) {
        }

        // Every box shares this view as its text, focus and key listener. The callbacks therefore
        // cannot tell which box fired, so they scan all the boxes instead.
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnKeyListener(this);
    }

    /**
     * 添加子View容器
     *
     * @param context 上下文
     */
    private void initChildViews(Context context) {
        // Binding has to come before the loop, because the boxes are added to the bound container.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(getResId(), this, true));
        for (int i = 0; i < codeCount; ++i) {
            EditText editText = new EditText(this.context);
            setupEditText(editText, i);
            mEtVerificationCodeLayout.addView(editText);
            if (i == 0) {
                editText.setFocusable(true);
            }
        }
    }

    /**
     * 设置输入框禁用长按选择文本弹出菜单条
     *
     * @param editText
     */
    private void disableSelectionMenus(EditText editText) {
        // 禁止长按和选择文本
        editText.setLongClickable(false);
        // Blocking long press and selection keeps the copy and paste menus away, so a box only
        // changes by typing or by the code in this class.
        editText.setTextIsSelectable(false);
        // API 23及以上同时禁用插入操作菜单
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }

        // 禁用选择文本的操作菜单
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * 重置焦点，并且通过焦点来判断EditText的状态
     */
    private void updateFocus() {
        // Walks the boxes from left to right. Each filled box hides its cursor, and the first
        // empty box gets the cursor and focus, which ends the walk. The code is reported only if
        // no box is empty. Example with four boxes holding 1, 2, empty, empty: boxes 0 and 1 hide
        // their cursors, box 2 gets focus and nothing is reported.
        int count = mEtVerificationCodeLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText editText = (EditText) mEtVerificationCodeLayout.getChildAt(i);
            int textLength = editText.getText().length();
            if (textLength < 1) {
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            } else {
                editText.setCursorVisible(false);
            }
        }

        // With zero boxes, getChildAt(-1) gives null and this line fails, so at least one box is
        // required.
        if (((EditText) mEtVerificationCodeLayout.getChildAt(count - 1)).getText().length() > 0) {
            getResult();
        }
    }

    /**
     * 退格删除
     */
    private void deleteBackward() {
        // Scans from right to left for the last filled box, clears it and gives it the cursor and
        // focus. Empty boxes passed on the way hide their cursor, except box 0. Example with 1, 2,
        // empty, empty: boxes 3 and 2 hide their cursors, then box 1 is cleared and focused. If
        // every box is empty, nothing changes.
        for (int i = mEtVerificationCodeLayout.getChildCount() - 1; i >= 0; i--) {
            EditText editText = (EditText) mEtVerificationCodeLayout.getChildAt(i);
            if (editText.getText().length() >= 1) {
                // Clearing fires afterTextChanged with empty text, which does not call
                // updateFocus, so focus stays where this method puts it.
                editText.setText("");
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            } else {
                if (i > 0) {
                    editText.setCursorVisible(false);
                }
            }
        }
    }

    /**
     * 返回布局Id
     *
     * @return 返回布局Id
     */
    protected int getResId() {
        // A subclass may return another layout, but it must still contain the
        // verification_code_layout and btn_send_verify_code ids that the binder requires.
        return R.layout.layout_sms_verify_code;
    }

    /**
     * 调用短信输入结果获取接口
     */
    private void getResult() {
        // It is reached only from updateFocus once every box is filled, so the result has one
        // character per box.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < mEtVerificationCodeLayout.getChildCount(); ++i) {
            EditText editText = (EditText) mEtVerificationCodeLayout.getChildAt(i);
            result.append(editText.getText());
        }
        if (codeFinishListener != null) {
            codeFinishListener.onCodeFilled(result.toString());
        }
    }

    /**
     * 发送验证码按钮点击事件
     */
    @OnClick(R.id.btn_send_verify_code)
    public void onSendVerifyCode() {
        // With no network a toast is shown and the listener is not told. This method never starts
        // the countdown; callers do that with startCountDown.
        if (!NetworkHelper.getInstance().isNetworkAvailable()) {
            // 网络不可用
            ToastUtil.showResId(R.string.network_disconnect);
            return;
        }
        if (codeFinishListener != null) {
            codeFinishListener.onSendClicked();
        }
    }

    /**
     * 获取全部验证码
     *
     * @return 验证码字符串
     */
    public String getVerifyCode() {
        // Unlike getResult, this can return fewer characters than there are boxes, or "" when every
        // box is empty.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < mEtVerificationCodeLayout.getChildCount(); ++i) {
            EditText editText = (EditText) mEtVerificationCodeLayout.getChildAt(i);
            result.append(editText.getText());
        }
        return result.toString();
    }

    /**
     * 重置点击按钮的状态
     */
    public void resetSendButton() {
        // Turns the button into a resend action: any running countdown is stopped and the enabled
        // style is restored. It undoes startCountDown.
        mBtnSendVerifyCode.setVisibility(VISIBLE);
        mBtnSendVerifyCode.setText(R.string.resend);
        mBtnSendVerifyCode.cancelCountDown();
        mBtnSendVerifyCode.showEnabledStyle();
    }

    /**
     * 触发计时器
     */
    public void startCountDown() {
        mBtnSendVerifyCode.setVisibility(VISIBLE);
        // The countdown runs for 60 seconds in one-second ticks.
        mBtnSendVerifyCode.startCountDown(60000L, 1000L);
    }

    /**
     * 清除所有的EditText上的Text文本
     */
    public void clearCode() {
        for (int i = 0; i < mEtVerificationCodeLayout.getChildCount(); ++i) {
            EditText editText = (EditText) mEtVerificationCodeLayout.getChildAt(i);
            editText.setText("");
        }
        // Emptying the boxes does not move focus, because afterTextChanged ignores empty text.
        // This call focuses the first box and shows its cursor.
        updateFocus();
    }

    /**
     * 当输入框发生变化时回调
     *
     * @param s 变化后的文本
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text moves focus forward. With the one-character limit, that means a box
        // was just filled; deletions are left to deleteBackward.
        if (s.length() != 0) {
            updateFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 当EditText获得或者失去焦点的时候回调
     *
     * @param v        焦点改变的View
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When any box gains focus, for example when a later box is tapped, focus moves straight
        // to the first empty box, so the boxes fill strictly in order.
        if (hasFocus) {
            updateFocus();
        }
    }

    /**
     * 对按键进行监听
     *
     * @param v       按键被按下的View
     * @param keyCode 按键的key
     * @param event   按键事件
     * @return 返回按键是否处理过
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //设置退格键的删除监听
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // Only key-down events are handled, so one backspace press deletes once and not again
            // on key-up.
            return false;
        }

        //如果是退格键，先清空并退回到上一个EditText
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                deleteBackward();
                // Returning false also leaves the event to the box itself, after deleteBackward
                // has already cleared and focused the target box.
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * 将可用状态同步到每一个输入框
     *
     * @param enabled 是否可用
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the boxes change state. super.setEnabled is not called, so this view's own enabled
        // flag and the send button keep their state.
        int size = mEtVerificationCodeLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            mEtVerificationCodeLayout.getChildAt(i).setEnabled(enabled);
        }
    }

}
