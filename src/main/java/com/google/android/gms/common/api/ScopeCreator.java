/*
 * Rebuilds a Scope from a safe-parcel. It reads field headers until the object's end position,
 * keeps the last int and string it saw, and checks that reading stopped at that end before it
 * builds the Scope. newArray creates Scope arrays of the requested size.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        int intValue = 0;
        // Field 1 holds the int, field 2 the string; other fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int value;
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    // Carrying the old int forward means a skipped or string field leaves intValue
                    // unchanged at the bottom of the loop.
                    value = intValue;
                    break;
                }
                case 1: {
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    stringValue = SafeParcelReader.createString(parcel, header);
                    value = intValue;
                    break;
                }
            }
            intValue = value;
        }
        // Fails if reading stopped anywhere other than the computed end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
