package unnamed

import java.util.Collections

class MemoryCacheInterceptor : ConfigInterceptor {

	private val memoryCache: MutableMap<String, String?> = Collections.synchronizedMap(mutableMapOf())

	override fun intercept(chain: Chain): ConfigResult {
		val request = chain.getRequest()

		val cacheData: String? = memoryCache[request.key]

		if (request.policy === CachePolicy.CACHE_FIRST || request.policy === CachePolicy.CACHE_ONLY) {
			// Empty or missing entries fall through to the next interceptor.
			if (!cacheData.isNullOrEmpty()) {
				return ConfigResult().apply { value = cacheData }
			}
		}

		// if getting from cache fails, make request via next interceptor and store the result in memory
		val result = chain.proceed(request)

		// Replaced by the fresh extras, so stale keys drop. A result without extras (a failed
		// request) leaves it as it was.
		result.extras?.let {
			memoryCache.clear()
			memoryCache.putAll(it)
		}

		return result
	}
}
