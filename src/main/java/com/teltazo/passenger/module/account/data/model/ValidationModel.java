/*
 * AutoValue model of the captcha check answer that Gson builds through the typeAdapter(Gson)
 * method, which AutoValueAdapterFactory finds by reflection. valid is a primitive, so it reads
 * false when the answer lacks it; xid and testCaptchaId may be null.
 */
package com.teltazo.passenger.module.account.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.ValidationModelValue;

/**
 * The server's verdict on a drag-captcha result.
 */
@AutoValue
@Keep
public abstract class ValidationModel {

    @Nullable
    public abstract String xid();

    @Nullable
    public abstract String testCaptchaId();

    public abstract boolean valid();

    public static TypeAdapter<ValidationModel> typeAdapter(Gson gson) {
        return new ValidationModelValue.ValidationModelTypeAdapter(gson);
    }
}
