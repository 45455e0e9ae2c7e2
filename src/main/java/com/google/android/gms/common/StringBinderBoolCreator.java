/*
 * Rebuilds a zzn from a SafeParcel-encoded Parcel. It walks field headers until the end offset
 * from the object header and keeps the text, binder and three flags it finds.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringBinderBoolCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String text = null;
		IBinder binder = null;
		// Fields missing from the parcel stay null or false.
		boolean firstFlag = false;
		boolean secondFlag = false;
		boolean thirdFlag = false;
		while (parcel.dataPosition() < end)
		{
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header))
			{
			default:
				// Unrecognised ids are skipped, so a parcel carrying extra fields still decodes.
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			case 1:
				text = SafeParcelReader.createString(parcel, header);
				break;
			case 2:
				firstFlag = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 3:
				secondFlag = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 4:
				binder = SafeParcelReader.readIBinder(parcel, header);
				break;
			case 5:
				thirdFlag = SafeParcelReader.readBoolean(parcel, header);
			}
		}
		// Fails unless the loop stopped exactly at the end offset.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Arguments follow field ids 1 to 5 in order: text, two flags, binder, then the last flag.
		return new zzn(text, firstFlag, secondFlag, binder, thirdFlag);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new zzn[size];
	}
}
