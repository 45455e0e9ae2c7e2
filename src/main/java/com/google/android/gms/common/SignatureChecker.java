/*
 * Checks a package's signing certificate against KnownSignatures and hands out one lazily created
 * shared SignatureChecker. isSignatureValid delegates to findMatchingSignature, which accepts only
 * packages with exactly one signature and compares it with the candidate certificates in order.
 * getInstance also passes the context to AppContextHolder on first use.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import javax.annotation.Nullable;

public class SignatureChecker
{
    /**
     * Created once by getInstance while holding the class lock.
     */
    @Nullable
	private static SignatureChecker instance = null;

	private final Context appContext;

	public SignatureChecker(Context context)
	{
		this.appContext = context.getApplicationContext();
	}

	// With acceptAnyKnown set every known signature is accepted, otherwise only the first one.
	public static final boolean isSignatureValid(PackageInfo packageInfo, boolean acceptAnyKnown)
    {
		return (packageInfo != null) && (packageInfo.signatures != null)
				&& ((acceptAnyKnown ? findMatchingSignature(packageInfo, KnownSignatures.KNOWN_SIGNATURES)
                : findMatchingSignature(packageInfo, KnownSignatures.KNOWN_SIGNATURES[0])) != null);
	}

    @Nullable
    static final ByteArrayCertificate findMatchingSignature(PackageInfo packageInfo, ByteArrayCertificate... certificates)
    {
		if (packageInfo.signatures == null)
			return null;
		// Zero or several signatures both log a warning and yield no match.
		if (packageInfo.signatures.length != 1)
        {
			Log.w(ErrorFactory.StringDecoder.decode("", ""),
                    ErrorFactory.StringDecoder.decode("",
                    ""));
			return null;
		}
        zzi cert = new zzj(packageInfo.signatures[0].toByteArray());
		for (int i = 0; i < certificates.length; i++)
        {
            // Relies on each candidate's equals against the zzj built from the package's signature
            // bytes. The first equal entry in array order is returned.
            if (certificates[i].equals(cert))
            {
                return certificates[i];
            }
		}
		return null;
	}

	public static SignatureChecker getInstance(Context context)
	{
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);

		synchronized (SignatureChecker.class)
		{
			// After the first call, the context argument is only null-checked. The stored instance
			// keeps the first application context.
			if (instance == null)
            {
                AppContextHolder.initContext(context);
                instance = new SignatureChecker(context);
            }
            return instance;
		}
	}
}
