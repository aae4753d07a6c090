/*
 * Single entry point for config lookups. It owns one store and one client, and passes itself as
 * the env that the interceptor chain reads.
 */
package unnamed

import java.lang.reflect.Type

object ConfigLoader {

	val store: ConfigStore = ConfigStoreFactory.create()
	val client: ConfigClient = ConfigClientFactory.create()

	fun <T> fetchByKey(key: String, type: Type, callback: ConfigCallback<T?>) {
		fetch(ConfigRequest(key)
				.withProvider(client.getProvider()),
				type,
				callback)
	}

	fun <T> fetch(request: ConfigRequest, type: Type, callback: ConfigCallback<T?>) {
		client.fetch(request, type, this, callback)
	}

	@JvmStatic
	fun prefetch() {
		// The empty key with REFRESH_ONLY skips cache reads. The provider's map still fills the
		// memory and prefs caches on the way back, and the result is dropped.
		fetch(ConfigRequest("")
				.withPolicy(CachePolicy.REFRESH_ONLY)
				.withProvider(client.getProvider()),
				String::class.java,
				EmptyCallback)
	}

	private object EmptyCallback : ConfigCallback<String?> {
		override fun onResult(result: String?) {
			// result is ignored
		}
	}
}
