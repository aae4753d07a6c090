/*
 * Lets an interceptor read the request and loader, then pass it on.
 */
package unnamed

interface Chain {
	fun proceed(request: ConfigRequest): ConfigResult
	fun getRequest(): ConfigRequest
	fun getEnv(): ConfigLoader
}
