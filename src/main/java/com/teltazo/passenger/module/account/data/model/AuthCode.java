package com.teltazo.passenger.module.account.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.AuthCodeValue;

/**
 * The one-time code that hands a login on to the host app.
 */
@AutoValue
@Keep
public abstract class AuthCode {

    public abstract String code();

    public static TypeAdapter<AuthCode> typeAdapter(Gson gson) {
        return new AuthCodeValue.AuthCodeTypeAdapter(gson);
    }
}
