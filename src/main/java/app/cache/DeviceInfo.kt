package app.cache

object DeviceInfo {

    private val tagMarker = ErrorFactory.StringDecoder.decode("", "")

    @Volatile
    private var buildTag: String? = null

    @JvmStatic
    fun hasBuildTag(): Boolean = buildTag?.contains(tagMarker) == true

    @JvmStatic
    fun getBuildTag(): String? = buildTag
}
