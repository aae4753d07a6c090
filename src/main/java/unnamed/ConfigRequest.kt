/*
 * Request for one key, defaulting to CACHE_FIRST; both with-setters change and return this same
 * instance.
 */
package unnamed

class ConfigRequest constructor(var key: String) {

	var policy: CachePolicy = CachePolicy.CACHE_FIRST

	var provider: (() -> Map<String, String?>?)? = null

	fun withPolicy(policy: CachePolicy): ConfigRequest {
		this.policy = policy
		return this
	}

	fun withProvider(provider: (() -> Map<String, String?>?)?): ConfigRequest {
		this.provider = provider
		return this
	}
}
