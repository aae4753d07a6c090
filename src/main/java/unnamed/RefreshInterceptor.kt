/*
 * Last link: for CACHE_FIRST or REFRESH_ONLY it calls the provider and returns the key's value
 * plus the whole map; a null provider gives nulls.
 */
package unnamed

class RefreshInterceptor : ConfigInterceptor {
	override fun intercept(chain: Chain): ConfigResult {
		val request = chain.getRequest()
		if (request.policy === CachePolicy.REFRESH_ONLY || request.policy === CachePolicy.CACHE_FIRST) {
			val configData = request.provider?.invoke()
			return ConfigResult().apply {
				value = configData?.get(request.key)
				extras = configData
			}
		}
		return chain.proceed(request)
	}
}
