/*
 * Gson-parsed server config entry: a key name and a value of any JSON type.
 */
package com.teltazo.passenger.module.config.platform

import com.google.gson.annotations.SerializedName

import proguard.annotation.Keep

@Keep
class ConfigBean {

	/** Config key */
	@SerializedName("configName")
	val configName: String? = null

	/** Config value */
	@SerializedName("value")
	val value: Any? = null
}
