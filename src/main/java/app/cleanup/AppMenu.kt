package app.cleanup

import storage.PrefsStore
import strings.StringDecoder

import java.io.File

import org.json.JSONException
import org.json.JSONObject

internal class AppMenu {
    private var value: String? = null
    private var timestamp: Long? = null
    private var name: String? = null

    constructor(file: File) {
        name = file.name
        value = PrefsStore.read(name, true)?.let {
            timestamp = it.optLong(StringDecoder.decode("", ""), 0L)
            it.optString(StringDecoder.decode("", ""), null)
        }
    }
    
    constructor(menu: String) {
        val now = System.currentTimeMillis() / 1000
        timestamp = now
        value = menu
        name = StringDecoder.decode("", "") + now + StringDecoder.decode("", "")
    }

    fun toJson(): JSONObject? {
        return try {
            JSONObject().apply {
                timestamp?.also { put(TIMESTAMP_KEY, it) }
                put(VALUE_KEY, value)
            }
        } catch (e: JSONException) {
            null
        }
    }

    fun save() {
        if (!isValid()) return
        PrefsStore.write(name, toString())
    }

    fun compareWith(b: AppMenu): Int {
        val timeA = timestamp ?: return -1
        val timeB = b.timestamp ?: return 1
        return timeB.compareTo(timeA)
    }

    fun isValid() = value != null && timestamp != null

    fun delete() = PrefsStore.delete(name)

    override fun toString(): String {
        return toJson()?.toString() ?: super.toString()
    }

    companion object {
        private val VALUE_KEY = StringDecoder.decode("", "")
        private val TIMESTAMP_KEY = StringDecoder.decode("", "")
    }

}
