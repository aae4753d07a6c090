/*
 * AutoValue model of the push-channel credentials that TokenModel.mqttAccount holds. Gson builds
 * it through the adapter typeAdapter returns, which AutoValueAdapterFactory finds by that name and
 * (Gson) signature. @Keep keeps shrinking from hiding the method from that lookup.
 */
package com.teltazo.passenger.module.account.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.MqttAccountValue;

/**
 * The push channel's account that comes with the login token.
 */
@AutoValue
@Keep
public abstract class MqttAccount {

    public abstract String clientId();

    public abstract String password();

    public abstract String serverSsl();

    public abstract String username();

    public static TypeAdapter<MqttAccount> typeAdapter(Gson gson) {
        return new MqttAccountValue.MqttAccountTypeAdapter(gson);
    }
}
