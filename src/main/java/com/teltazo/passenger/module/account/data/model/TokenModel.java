/*
 * AutoValue model of a token answer, parsed by Gson through the adapter from typeAdapter(Gson).
 * AutoValueAdapterFactory finds that method by reflection. The three numeric fields are
 * primitives, so a JSON answer without them gives 0, while the @Nullable strings and mqttAccount
 * may be null.
 */
package com.teltazo.passenger.module.account.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.TokenModelValue;

/**
 * The tokens and user a login or a token refresh answers with.
 */
@AutoValue
@Keep
public abstract class TokenModel {

    @Nullable
    public abstract String accessToken();

    @Nullable
    public abstract String refreshToken();

    public abstract long expiresIn();

    public abstract long refreshExpiresIn();

    public abstract long uid();

    @Nullable
    public abstract MqttAccount mqttAccount();

    @Nullable
    public abstract String sData();

    public static TypeAdapter<TokenModel> typeAdapter(Gson gson) {
        return new TokenModelValue.TokenModelTypeAdapter(gson);
    }
}
