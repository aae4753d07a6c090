package unnamed

internal class DefaultConfigStore : ConfigStore {

	@Volatile
	private var cache: MutableMap<String, String?> = mutableMapOf()

	@Volatile
	private var interceptors: MutableList<Interceptor2> = mutableListOf()

	/**
	 * Order matters: memory, then prefs, then refresh, which ends every chain that gets that far.
	 */
	init {
		interceptors.add(MemoryCacheInterceptor())
		interceptors.add(PrefsCacheInterceptor())
		interceptors.add(RefreshInterceptor())
	}

	override fun getCache(): Map<String, String?> {
		return cache
	}

	override fun getInterceptors(): MutableList<Interceptor2> {
		return interceptors
	}
}
