/*
 * Loads float weight tensors from a binary file, finds or creates a storage directory under the
 * app's files folder, and turns text into fixed-length byte vectors. Every function first asks
 * CrashShieldHandler whether this object is marked as crashing and returns null if so. Caught
 * failures also return null. vectorize calls normalizeString, so text is trimmed and rejoined
 * before it is encoded.
 */
package app.buffer

import app.context.AppContext
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.strings.StringDecoder

import android.text.TextUtils

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.HashMap

import org.json.JSONObject

object ModelUtils {

    private val DIR_NAME = StringDecoder.decode("", "")

    /**
     * Reads a file made of a 4-byte little-endian header length, a JSON header
     * that maps each name to its shape, and the little-endian float data of
     * every entry in sorted name order.
     */
    @JvmStatic
    fun parseModelWeights(file: File): Map<String, ValueBuffer>? {
        if (CrashShieldHandler.isObjectCrashing(ModelUtils::class.java)) return null
        return try {
            val input = FileInputStream(file)
            // available() is taken as the length of the whole file, and the file is then read into
            // one array.
            val count = input.available()
            val data = DataInputStream(input)

            val buffer = ByteArray(count)
            data.readFully(buffer)
            data.close()

            // A file shorter than the 4-byte length header is rejected.
            if (count < 4) return null

            val header = ByteBuffer.wrap(buffer, 0, 4)
            header.order(ByteOrder.LITTLE_ENDIAN)
            val size = header.int
            // Tensor data starts right after the JSON header. For example, a header length of 20
            // puts the first float at byte 24.
            val cursor = 4 + size
            if (count < cursor) return null

            val model = JSONObject(String(buffer, 4, size, Charsets.UTF_8))
            val keys = model.names()!!
            // Data blocks are taken in sorted name order, so the file must store them in that
            // order for shapes and bytes to line up.
            val names = Array(keys.length()) { keys.getString(it) }.sorted()
            val result = HashMap<String, ValueBuffer>()
            var offset = cursor

            for (name in names) {
                if (name == null) continue
                val dims = model.getJSONArray(name)
                val shape = IntArray(dims.length())
                // The element count is the product of the dimensions. For example, shape [2, 3]
                // gives 6 floats, which is 24 bytes.
                var area = 1
                for (i in shape.indices) {
                    shape[i] = dims.getInt(i)
                    area *= shape[i]
                }
                val bytes = area * 4
                val end = offset + bytes
                // A block that runs past the end of the buffer makes the whole parse return null,
                // not a partial map.
                if (end > count) return null
                val values = ByteBuffer.wrap(buffer, offset, bytes)
                values.order(ByteOrder.LITTLE_ENDIAN)
                val blob = ValueBuffer(shape)
                values.asFloatBuffer().get(blob.getData(), 0, area)
                result[name] = blob
                offset = end
            }
            result
        } catch (e: Exception) {
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ModelUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getMlDir(): File? {
        if (CrashShieldHandler.isObjectCrashing(ModelUtils::class.java)) return null
        return try {
            val root = File(AppContext.getContext().filesDir, DIR_NAME)
            // Returns the directory if it already exists or was just created. A failed mkdirs
            // gives null.
            if (root.exists() || root.mkdirs()) root else null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ModelUtils::class.java)
            null
        }
    }

    /** Trims the text, splits it by a pattern and joins the parts with single spaces. */
    fun normalizeString(text: String): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        return try {
            var left = 0
            var right = text.length - 1
            var started = false

            // The loop first moves left past characters at or below a space. Once it finds a
            // non-blank character, it moves right backward instead. For an all-blank string like
            // two spaces, left ends at 2 and right at 1, so the trimmed text is empty.
            while (left <= right) {
                val pivot = if (!started) left else right
                val white = text[pivot] <= ' '
                if (!started) {
                    if (white) left += 1 else started = true
                } else {
                    if (white) right -= 1 else break
                }
            }

            val trimmed = text.subSequence(left, right + 1).toString()
            val parts = trimmed.split(StringDecoder.decode("", "").toRegex()).toTypedArray()
            TextUtils.join(" ", parts)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }

    /** Encodes the normalized text and returns its first [size] bytes as unsigned values, padded with zeros. */
    fun vectorize(text: String, size: Int): IntArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        return try {
            val output = IntArray(size)
            val value = normalizeString(text)
            val bytes = value!!.toByteArray(
                Charset.forName(StringDecoder.decode("", ""))
            )
            for (i in 0 until size) {
                // Masking with 255 keeps bytes in the range 0–255; for example, byte -61 becomes
                // 195. Positions past the encoded length stay 0. A negative size throws, which is
                // caught and gives null.
                output[i] = if (i < bytes.size) bytes[i].toInt() and 255 else 0
            }
            output
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }
}
