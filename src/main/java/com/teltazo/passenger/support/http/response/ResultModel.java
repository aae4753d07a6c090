/*
 * Response envelope for HTTP calls: a status code, optional msg and desc, and an optional payload
 * of type T. The fields map to the JSON keys named here. Parsing goes through the adapter made by
 * typeAdapter.
 */
package com.teltazo.passenger.support.http.response;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import unnamed.ResultModelImpl;

@Keep
@AutoValue
public abstract class ResultModel<T> {
    @SerializedName("code")
    public abstract int code();

    @SerializedName("msg")
    @Nullable
    public abstract String msg();

    @SerializedName("desc")
    @Nullable
    public abstract String desc();

    @SerializedName("data")
    @Nullable
    public abstract T data();

    /**
     * Hands Gson an adapter built from the given Gson instance and the concrete generic type, so
     * the payload is read as the right T.
     */
    public static <T> TypeAdapter<ResultModel<T>> typeAdapter(Gson gson, TypeToken<? extends ResultModel<T>> typeToken) {
        return new ResultModelImpl.ResultModelTypeAdapter<>(gson, typeToken);
    }
}
