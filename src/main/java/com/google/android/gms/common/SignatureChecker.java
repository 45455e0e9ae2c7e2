package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import javax.annotation.Nullable;

public class SignatureChecker
{
    @Nullable
	private static SignatureChecker instance = null;

	private final Context appContext;

	public SignatureChecker(Context context)
	{
		this.appContext = context.getApplicationContext();
	}

	// With throwErrors set every known signature is accepted, otherwise only the first one.
	public static final boolean isSignatureValid(PackageInfo pacakgeInfo, boolean throwErrors)
    {
		return (pacakgeInfo != null) && (pacakgeInfo.signatures != null)
				&& ((throwErrors ? findMatchingSignature(pacakgeInfo, KnownSignatures.KNOWN_SIGNATURES)
                : findMatchingSignature(pacakgeInfo, KnownSignatures.KNOWN_SIGNATURES[0])) != null);
	}

    @Nullable
    static final ByteArrayCertificate findMatchingSignature(PackageInfo pacakgeInfo, ByteArrayCertificate... siigAry)
    {
		if (pacakgeInfo.signatures == null)
			return null;
		if (pacakgeInfo.signatures.length != 1)
        {
			Log.w(ErrorFactory.StringDecoder.decode("", ""),
                    ErrorFactory.StringDecoder.decode("",
                    ""));
			return null;
		}
        zzi cert = new zzj(pacakgeInfo.signatures[0].toByteArray());
		for (int i = 0; i < siigAry.length; i++)
        {
            if (siigAry[i].equals(cert))
            {
                return siigAry[i];
            }
		}
		return null;
	}

	public static SignatureChecker getInstance(Context context)
	{
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);

		synchronized (SignatureChecker.class)
		{
			if (instance == null)
            {
                AppContextHolder.initContext(context);
                instance = new SignatureChecker(context);
            }
            return instance;
		}
	}
}
