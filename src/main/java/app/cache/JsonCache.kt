/*
 * Keeps the latest JSONObject put for each bundle key in a process-wide concurrent map.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

object JsonCache {

    private val features = ConcurrentHashMap<String, JSONObject>()

    @JvmStatic
    fun put(bundle: String, json: JSONObject) {
        features[bundle] = json
    }

    /**
     * Returns null when nothing was put for that bundle.
     */
    @JvmStatic
    fun get(bundle: String): JSONObject? = features[bundle]
}
