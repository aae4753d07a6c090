/*
 * Default store: an empty cache map and a fixed interceptor list.
 */
package unnamed

internal class DefaultConfigStore : ConfigStore {

	@Volatile
	private var cache: MutableMap<String, String?> = mutableMapOf()

	@Volatile
	private var interceptors: MutableList<ConfigInterceptor> = mutableListOf()

	/**
	 * The chain runs in this order: memory, prefs, then RefreshInterceptor, which answers from the
	 * provider instead of proceeding.
	 */
	init {
		interceptors.add(MemoryCacheInterceptor())
		interceptors.add(PrefsCacheInterceptor())
		interceptors.add(RefreshInterceptor())
	}

	override fun getCache(): Map<String, String?> {
		return cache
	}

	override fun getInterceptors(): MutableList<ConfigInterceptor> {
		return interceptors
	}
}
