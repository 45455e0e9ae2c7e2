/*
 * Reports whether an optional custom user-agent string contains a decoded prefix marker.
 */
package app.cache

object DeviceInfo {

    private val UNITY_PREFIX = ErrorFactory.StringDecoder.decode("", "")

    @Volatile
    private var customUserAgent: String? = null

    @JvmStatic
    fun isUnityApp(): Boolean = customUserAgent?.contains(UNITY_PREFIX) == true

    @JvmStatic
    fun getCustomUserAgent(): String? = customUserAgent
}
