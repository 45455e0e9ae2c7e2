/*
 * Builds a string from the app's own signing certificates: each signature's bytes are hashed with
 * one MessageDigest, Base64-encoded and followed by SEPARATOR. A missing package or an unsupported
 * digest algorithm gives an empty string instead.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import strings.StringDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("ObjectPropertyName")
object AppSignature {

    @JvmField
    val SEPARATOR = StringDecoder.decode("", "")

    @JvmStatic
    @Suppress("PackageManagerGetSignatures")
    fun getAppSignature(context: Context): String {
        return try {
            // The package name comes from the context, so these are the certificates of this app's
            // own package.
            val signatures: Array<Signature> = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES
            ).signatures
            val signatureString = StringBuilder()

            val messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""))
            for (signature: Signature in signatures) {
                messageDigest.update(signature.toByteArray())

                // digest() resets the MessageDigest, so each entry hashes only its own signature.
                signatureString.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                signatureString.append(SEPARATOR)
            }

            // Drop the trailing separator
            if (signatureString.isNotEmpty()) {
                signatureString.setLength(signatureString.length - 1)
            }

            signatureString.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
