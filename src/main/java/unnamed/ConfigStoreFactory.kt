/*
 * Each call returns a new DefaultConfigStore, used as ConfigLoader's store.
 */
package unnamed

object ConfigStoreFactory {
	fun create(): ConfigStore {
		return DefaultConfigStore()
	}
}
