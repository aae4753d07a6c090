package unnamed

import com.google.gson.reflect.TypeToken

import timber.log.Timber

class PrefsCacheInterceptor : ConfigInterceptor {
	override fun intercept(chain: Chain): ConfigResult {
		val request = chain.getRequest()

		if (request.policy === CachePolicy.CACHE_FIRST || request.policy === CachePolicy.CACHE_ONLY) {

			var config: Map<String, String?>? = null
			// Prefs hold the full map as one JSON string. Unreadable JSON counts as a miss.
			val dataString = SharedPrefs.getString(CONFIG_GLOBAL_KEY, null)
			Timber.tag("XConfig").i("get prefs config %s ", dataString)
			if (!dataString.isNullOrEmpty()) {
				try {
					config = JsonUtils.fromJsonType(dataString, PrefsMapTypeToken().type)
				} catch (e: Exception) {
					Timber.tag("XConfig").e(e)
				}
			}
			val cacheData = config?.get(request.key)

			if (!cacheData.isNullOrEmpty()) {
				return ConfigResult().apply {
					value = cacheData
					extras = config
				}
			}
		}

		// CACHE_ONLY never reaches refresh. It falls back to the store's cache, which may yield
		// null.
		if (request.policy === CachePolicy.CACHE_ONLY) {
			return ConfigResult().apply {
				value = chain.getEnv().store.getCache().get(request.key)
			}
		}
		// if failed to get from cache, make request via next interceptor, and store the result in prefs
		val result = chain.proceed(request)

		// Overwrites the saved map with the fresh extras; a result without extras (a failed
		// request) keeps it. A failure is only logged, and the result is still returned.
		try {
			val dataMap = mutableMapOf<String, String?>().also {
				it.putAll(result.extras ?: return result)
			}

			val dataString = JsonUtils.toJson(dataMap)
			if (!dataString.isNullOrEmpty()) {
				SharedPrefs.putString(CONFIG_GLOBAL_KEY, dataString)
			}
		} catch (e: Exception) {
			Timber.tag("XConfig").e(e)
		}
		return result
	}

	private class PrefsMapTypeToken : TypeToken<MutableMap<String, String?>>()

	companion object {
		private const val CONFIG_GLOBAL_KEY = "config_global_key"
	}
}
