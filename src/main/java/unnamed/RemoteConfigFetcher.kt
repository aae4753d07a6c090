/*
 * Fetches remote config synchronously, blocking the calling thread until the first response
 * arrives, then flattens it into a map from config name to JSON value; any failure is logged and
 * yields null.
 */
package unnamed

import com.teltazo.passenger.module.config.platform.ConfigBean

import timber.log.Timber

object RemoteConfigFetcher : () -> Map<String, String>? {

    override fun invoke(): Map<String, String>? {
        return try {
            // 阻塞式调用
            val resp: List<ConfigBean>? = ServiceRegistry.get(ServiceRegistry.CONFIG_REQUEST, ConfigApi::class.java)
                .fetchConfig()
                .compose(NetworkErrorTransformer())
                .blockingFirst()

            // LinkedHashMap keeps the response order, and a repeated config name overwrites the
            // earlier value.
            val map = LinkedHashMap<String, String>()
            resp?.forEach { item ->
                val key = item.configName
                // Items without a name are dropped, so a response with no named items gives an
                // empty map rather than null.
                if (!key.isNullOrEmpty()) {
                    map[key] = JsonUtils.toJson(item.value)
                }
            }

            map
        } catch (e: Throwable) {
            Timber.tag("configRemoteFetcher").e(e)
            null
        }
    }

}
