/*
 * AutoValue model of three credential strings that Gson reads through the adapter
 * typeAdapter(Gson) returns. AutoValueAdapterFactory finds that method by name. Only accessKeyId
 * is not marked @Nullable; the secret and security token may be absent.
 */
package com.teltazo.passenger.module.account.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.OssToken;

/**
 * The cloud storage credentials the log upload asks for.
 */
@AutoValue
@Keep
public abstract class YunOssToken {

    @Nullable
    public abstract String securityToken();

    @Nullable
    public abstract String accessKeySecret();

    public abstract String accessKeyId();

    public static TypeAdapter<YunOssToken> typeAdapter(Gson gson) {
        return new OssToken.OssTokenAdapter(gson);
    }
}
