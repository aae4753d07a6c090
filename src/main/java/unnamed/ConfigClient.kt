package unnamed

import java.lang.reflect.Type

/**
 * Runs a config request and delivers the parsed result through the callback.
 */
interface ConfigClient {

	/**
	 * request config data
	 * @param request request
	 * @param type   target object class
	 * @param env    env for all injects
	 * @param callback callback for result
	 */
	fun <T> fetch(request: ConfigRequest, type: Type, env: ConfigLoader, callback: ConfigCallback<T?>)

	/**
	 * get provider
	 */
	fun getProvider(): (() -> Map<String, String?>?)?
}
