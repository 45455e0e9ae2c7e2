/*
 * Hashes the bytes with SHA-256 and returns the 32-byte digest as single-line Base64 text.
 */
package app.cache

import android.util.Base64
import java.security.MessageDigest

object SignatureHasher {
    fun hash(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
