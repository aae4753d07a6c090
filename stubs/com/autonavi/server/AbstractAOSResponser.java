/*
 * Stand-in for the host SDK's parser base of its server (AOS) answers: the body is one JSON object
 * whose "code" is the error code (1 is success); a subclass reads the rest in parser(byte[]).
 */
package com.autonavi.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public abstract class AbstractAOSResponser {

    public int errorCode;

    /** The body as JSON, with its code kept in errorCode; null for no body. */
    public JSONObject parseHeader(byte[] data) throws UnsupportedEncodingException, JSONException {
        if (data == null) {
            return null;
        }
        JSONObject json = new JSONObject(new String(data, "UTF-8"));
        errorCode = json.optInt("code", -1);
        return json;
    }

    public abstract void parser(byte[] data) throws UnsupportedEncodingException, JSONException;

    public abstract String getErrorDesc(int errorCode);
}
