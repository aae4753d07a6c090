/*
 * Receives provider info as JSON objects; ModuleSDK implements it to pass that info on to
 * JavaScript.
 */
package com.mireza.tripsdk.Inner;

import org.json.JSONObject;

public interface IProviderInfoListener {
	void onProviderInfo(JSONObject info);
}
