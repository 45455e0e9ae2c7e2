/*
 * Rebuilds a zzs from a SafeParcel-encoded Parcel. The object header gives the end offset, and the
 * loop reads field headers and dispatches on field id until that offset is reached.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderStringBoolCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.validateObjectHeader(parcel);
		boolean firstFlag = false;
		String text = null;
		IBinder binder = null;
		boolean secondFlag = false;
		// Fields may arrive in any order. A field missing from the parcel keeps its default of
		// null or false.
		while (parcel.dataPosition() < end)
		{
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header))
			{
			// Unknown ids are skipped using their header rather than failing.
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			case 1:
				text = SafeParcelReader.createString(parcel, header);
				break;
			case 2:
				binder = SafeParcelReader.readIBinder(parcel, header);
				break;
			case 3:
				firstFlag = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 4:
				secondFlag = SafeParcelReader.readBoolean(parcel, header);
			}
		}
		// Fails unless reading stopped exactly at the end offset.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Arguments follow field ids 1 to 4 in order.
		return new zzs(text, binder, firstFlag, secondFlag);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new zzs[size];
	}
}
