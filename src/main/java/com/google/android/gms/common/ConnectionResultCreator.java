/*
 * Rebuilds a ConnectionResult from a SafeParcel-encoded Parcel. validateObjectHeader gives the
 * position where the object ends, then each field header is read and dispatched by its id until
 * that position, and the collected values go to the ConnectionResult constructor.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        PendingIntent pendingIntent = null;
        // Fields absent from the parcel keep these defaults: zero for both ints and null for the
        // intent and the message.
        int errorCode = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so parcels carrying extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(version, errorCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator to allocate arrays of the right element type.
        return new ConnectionResult[i];
    }
}
