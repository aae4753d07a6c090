package unnamed

/**
 * An implementation either answers itself or calls chain.proceed for the next one.
 */
interface ConfigInterceptor {

	/**
	 * exec intercept with chain
	 */
	fun intercept(chain: Chain): ConfigResult
}
