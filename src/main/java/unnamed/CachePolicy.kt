package unnamed

/**
 * Selects which interceptors answer a request. ConfigRequest defaults to CACHE_FIRST.
 */
enum class CachePolicy {
	CACHE_FIRST,        // cache first
	CACHE_ONLY,         // only get from cache
	REFRESH_ONLY        // refresh from provider, don't use cache
}
