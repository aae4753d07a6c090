/*
 * Exposes a cache map and the ordered interceptors that resolve requests.
 */
package unnamed

interface ConfigStore {

	fun getCache(): Map<String, String?>

	fun getInterceptors(): List<ConfigInterceptor>
}
