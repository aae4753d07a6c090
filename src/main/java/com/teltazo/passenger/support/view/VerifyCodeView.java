/*
 * Verification code input. A cursorless EditText takes the typed code, and a row of TextView boxes
 * built in the constructor mirrors it, one character per box. The constructor reads the box count,
 * spacing, colors and sizes from XML attributes, caps the input length at the box count, attaches
 * the text watcher and then creates the boxes. On each text change the watcher refills every box
 * and hides the keyboard once the code is complete. Callers read the code with getInputContent and
 * toggle the container's selected state with setSelect.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltazo.passenger.R;

/**
 * 验证码输入控件
 */

public class VerifyCodeView extends RelativeLayout{

    private EditText inputEdit;
    /**
     * One box per expected character; its length equals codeCount once the constructor has run.
     */
    private TextView[] digitViews;
    /**
     * Each instance's own, set by its constructor from its attribute value.
     */
    private int codeCount = 4;
    private String inputText;
    private int digitMargin;
    private int textColor;
    private int boxColor;
    private int boxWidth;
    private float textSize;
    private LinearLayout container;


    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults when an attribute is missing: 4 boxes, 10 px margin, black text, 18 px text size
     * and 50 px box width, all dimensions already in pixels.
     */
    public VerifyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_view_verify_code, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        container = findViewById(R.id.verify_code_layout);
        codeCount = ta.getInteger(R.styleable.VerifyCodeView_vc_count,4);
        digitMargin = ta.getDimensionPixelSize(R.styleable.VerifyCodeView_vc_margin, 10);
        textColor = ta.getColor(R.styleable.VerifyCodeView_vc_textColor, Color.BLACK);
        boxColor = ta.getColor(R.styleable.VerifyCodeView_vc_boxColor, 0xfff5f5f5);
        textSize = ta.getDimension(R.styleable.VerifyCodeView_vc_textSize, 18);
        boxWidth = ta.getDimensionPixelSize(R.styleable.VerifyCodeView_vc_boxWidth,50);
        ta.recycle();

        inputEdit = findViewById(R.id.edit_text_view);
        inputEdit.setCursorVisible(false);// 隐藏光标
        // Keeps the text at most codeCount characters long, so afterTextChanged never sees more
        // characters than there are boxes.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeCount)});//设置最大字符数

        // The watcher reads digitViews, which is filled on the next line; this is fine because the
        // watcher fires only on later text changes.
        addTextWatcher();
        createDigitViews(codeCount);//动态创建输入框显示
        container.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onContainerLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Re-applies the container's current selected state after each layout change of the container.
     */
    private void onContainerLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean isSelected = container.isSelected();
        container.setSelected(isSelected);
    }

    /**
     * Closes the soft keyboard attached to the input's window; does nothing if the input or the
     * service is missing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputEdit != null && imm != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }



    //当输入框内容发生变化时，将内容显示到框格上面
    private void createDigitViews(int n) {//创建显示框
        // Each box starts with an em dash placeholder and gets a fixed width with equal left and
        // right margins.
        digitViews = new TextView[n];
        for (int i = 0; i < n; i++) {
            TextView digitView = new TextView(getContext());
            // The pixel unit matches textSize, which getDimension returns in pixels.
            digitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            digitView.setTextColor(textColor);
            digitView.setText("\u2014");
            digitView.setGravity(Gravity.CENTER);
            digitViews[i] = digitView;
            container.addView(digitView);
            // The container is a LinearLayout, so addView gave the box LinearLayout params, which
            // are edited here in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) digitView.getLayoutParams();
            layoutParams.width = boxWidth;
            layoutParams.leftMargin = digitMargin;
            layoutParams.rightMargin = digitMargin;
        }
    }

    //当EditText的内容发生变化时，将内容显示到框格上，通过给输入框设置addTextChangedListener方法来达到监听的目的
    private void addTextWatcher(){
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int lengthAfter) {
                // Hides the keyboard as soon as the text reaches codeCount characters, for example
                // on the fourth digit of a four-box code.
                if (s != null && s.length() >= codeCount) {
                    hideKeyboard();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = inputEdit.getText().toString();
                // Example with four boxes and text "12": the boxes show 1 and 2, then dashes in
                // the last two.
                for (int i = 0; i < codeCount; i++) {
                    if (i < inputText.length()) {
                        digitViews[i].setText(String.valueOf(inputText.charAt(i)));
                    } else {
                        digitViews[i].setText("\u2014");
                    }
                }
            }
        });
    }

    /**
     * 获取验证码的输入内容
     */
    public String getInputContent(){
        // Returns null only when the EditText reports no text at all.
        if (inputEdit.getText() != null) {
            return inputEdit.getText().toString();
        }
        return null;
    }

    public void setSelect(boolean isSelected) {
        container.setSelected(isSelected);
    }

}
