/*
 * Checks a package against a fixed set of hashed certificate values built once when the object
 * initializes, with one escape path for debuggable builds on a matching brand. Missing, null or
 * empty signature data yields false.
 */
package app.cache

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

object SignatureVerifier {

    private val tokenA = ErrorFactory.StringDecoder.decode("", "")
    private val tokenB = ErrorFactory.StringDecoder.decode("", "")
    private val tokenC = ErrorFactory.StringDecoder.decode("", "")
    private val tokenD = ErrorFactory.StringDecoder.decode("", "")
    private val tokenE = ErrorFactory.StringDecoder.decode("", "")
    private val tokenF = ErrorFactory.StringDecoder.decode("", "")
    private val tokenG = ErrorFactory.StringDecoder.decode("", "")

    private val knownSignatures = hashSetOf(
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", ""),
        ErrorFactory.StringDecoder.decode("", "")
    )

    /**
     * Returns true when every signature of [packageName] hashes to a known value,
     * or when running as a debuggable build on a matching device brand.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isTrustedPackage(context: Context, packageName: String): Boolean {
        val brand = Build.BRAND
        val flags = context.applicationInfo.flags
        val token = ErrorFactory.StringDecoder.decode("", "")

        // Both conditions are required: a brand match alone, or a debuggable build on another
        // brand, falls through to the hash check.
        if (brand.contains(token) && flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            return true

        return try {
            val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val sigs = info.signatures ?: return false
            if (sigs.isEmpty()) return false

            // Every certificate must match, so one unknown hash among several rejects the package,
            // and adding a signer requires adding its hash to the set.
            sigs.all { sig ->
                SignatureHasher.hash(sig.toByteArray()) in knownSignatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A package name the package manager cannot find is treated as untrusted instead of
            // letting the exception escape.
            false
        }
    }
}
