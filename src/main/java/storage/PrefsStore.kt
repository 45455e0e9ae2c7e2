package storage

import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONObject

object PrefsStore {
    @JvmStatic
    fun read(name: String?, deleteOnError: Boolean): JSONObject? = InstrumentUtility.readFile(name, deleteOnError)

    @JvmStatic
    fun write(name: String?, content: String?) = InstrumentUtility.writeFile(name, content)

    @JvmStatic
    fun delete(name: String?): Boolean = InstrumentUtility.deleteFile(name)
}
