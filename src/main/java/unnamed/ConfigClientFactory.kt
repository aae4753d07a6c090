/*
 * Each call returns a new DefaultConfigClient, used as ConfigLoader's client.
 */
package unnamed

object ConfigClientFactory {
	fun create(): ConfigClient {
		return DefaultConfigClient()
	}
}
