/*
 * Update-check response parsed by Gson; any field missing from the JSON stays null.
 */
package com.teltazo.passenger.module.update.model

import com.google.gson.annotations.SerializedName

import proguard.annotation.Keep

@Keep
data class UpdateBean(
		/** Latest version */
		@SerializedName("latestVersion")
		val latestVersion: String? = null,
		/** Min version */
		@SerializedName("minVersion")
		val minVersion: String? = null,
		/** Upgrade mode */
		@SerializedName("mode")
		val mode: String? = null,
		/** update instructions description */
		@SerializedName("content")
		val content: String? = null,
		/** Upgrade url */
		@SerializedName("url")
		val url: String? = null,
		@SerializedName("unavailableVersions")
		val unavailableVersions: List<String>? = null
)
