/*
 * JSON model for MQTT messages. Message.createFromJson turns a raw payload into public fields
 * keyed by the names given here.
 */
package com.teltazo.passenger.support.mqtt;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class MQTTProtocol {

    @Keep
    public static class Message {
        /**
         * Builds a fresh Gson on each call. A null input gives null, and malformed JSON throws.
         * Fields missing from the JSON keep their defaults: 0 for numbers, null for strings.
         */
        public static Message createFromJson(String json) {
            Gson gson = new GsonBuilder()
                    .create();
            return gson.fromJson(json, Message.class);
        }

        @SerializedName("messageId")
        public String messageId;

        @SerializedName("messageType")
        public int messageType;

        @SerializedName("bizType")
        public int bizType;

        @SerializedName("type")
        public int type;

        @SerializedName("priority")
        public int priority;

        @SerializedName("ts")
        public long ts;

        @SerializedName("content")
        public String content;

        @SerializedName("validStartTs")
        public long validStartTs;

        @SerializedName("validEndTs")
        public long validEndTs;

        @SerializedName("scene")
        public int scene;

    }

}
