/*
 * Each proceed builds a chain at index+1 and runs the interceptor at index on it, so every
 * interceptor reaches the next one.
 */
package unnamed

class RealChain(
		private val handlers: List<ConfigInterceptor>,
		private val index: Int,
		private val request: ConfigRequest,
		private val env: ConfigLoader
) : Chain {

	override fun getEnv(): ConfigLoader {
		return env
	}

	override fun getRequest(): ConfigRequest {
		return request
	}

	override fun proceed(request: ConfigRequest): ConfigResult {
		// Passing the end throws, and the client's fetch turns that into a null result.
		if (index >= handlers.size) throw AssertionError()
		// exec current interceptor
		val next = RealChain(handlers, index + 1, request, env)
		val interceptor = handlers[index]
		return interceptor.intercept(next)
	}
}
