/*
 * Immutable AutoValue bean holding one content string, with a factory giving Gson the TypeAdapter
 * that reads and writes it.
 */
package com.teltazo.passenger.module.secure.bean;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import proguard.annotation.Keep;

import unnamed.SDataProvision;

@AutoValue
@Keep
public abstract class Provision {

    public abstract String getContent();

    public static TypeAdapter<Provision> typeAdapter(Gson gson) {
        return new SDataProvision.SDataProvisionAdapter(gson);
    }
}
