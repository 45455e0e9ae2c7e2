/*
 * One error report that can be loaded from a stored JSON file or built from a message, then saved,
 * compared or deleted. Both constructors fill the same three fields. save writes only when the
 * message and timestamp are both set, and the text it writes is the JSON from toString.
 */
package app.cleanup

import com.facebook.internal.instrument.InstrumentUtility
import strings.StringDecoder

import java.io.File

import org.json.JSONException
import org.json.JSONObject

internal class ErrorReportData {
    private var errorMessage: String? = null
    private var timestamp: Long? = null
    private var filename: String? = null

    /**
     * If the file cannot be read, the message and timestamp stay null and the report is invalid. A
     * missing timestamp key reads as 0.
     */
    constructor(file: File) {
        filename = file.name
        errorMessage = InstrumentUtility.readFile(filename, true)?.let {
            timestamp = it.optLong(StringDecoder.decode("", ""), 0L)
            it.optString(StringDecoder.decode("", ""), null)
        }
    }
    
    constructor(message: String) {
        val now = System.currentTimeMillis() / 1000
        timestamp = now
        errorMessage = message
        // The file name is built from the same seconds value as the timestamp, placed between two
        // decoded parts.
        filename = StringDecoder.decode("", "") + now + StringDecoder.decode("", "")
    }

    fun getParameters(): JSONObject? {
        return try {
            JSONObject().apply {
                // When no timestamp is set, its key is left out. In org.json, putting a null
                // message also leaves the value key out.
                timestamp?.also { put(TIMESTAMP_KEY, it) }
                put(VALUE_KEY, errorMessage)
            }
        } catch (e: JSONException) {
            null
        }
    }

    fun save() {
        if (!isValid()) return
        InstrumentUtility.writeFile(filename, toString())
    }

    /**
     * Puts newer reports first: with timestamps 200 and 100, the 200 report compares as negative.
     * A report without a timestamp sorts before the other one.
     */
    fun compareTo(b: ErrorReportData): Int {
        val timeA = timestamp ?: return -1
        val timeB = b.timestamp ?: return 1
        return timeB.compareTo(timeA)
    }

    fun isValid() = errorMessage != null && timestamp != null

    fun clear() = InstrumentUtility.deleteFile(filename)

    override fun toString(): String {
        return getParameters()?.toString() ?: super.toString()
    }

    companion object {
        private val VALUE_KEY = StringDecoder.decode("", "")
        private val TIMESTAMP_KEY = StringDecoder.decode("", "")
    }

}
