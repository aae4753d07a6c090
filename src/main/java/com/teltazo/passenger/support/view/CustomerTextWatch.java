/*
 * Callback with the same parameters as TextWatcher's onTextChanged, marked Keep for code
 * shrinkers.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.Keep;

/**
 * @function 自定义 文本变化接口
 *
 */
@Keep
public interface CustomerTextWatch {

    void onTextChanged(CharSequence s, int start, int before, int count);
}
