/*
 * Holds the found value and the whole map it came from.
 */
package unnamed

class ConfigResult {
	var value: String? = null
	var extras: Map<String, String?>? = null
}
