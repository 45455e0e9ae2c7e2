/*
 * Exception for a missing manifest value; passes 0 and a decoded message to its superclass.
 */
package com.google.android.gms.common;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException
{
	public GooglePlayServicesMissingManifestValueException()
	{
		super(0, ErrorFactory.StringDecoder.decode("", ""));
	}
}
