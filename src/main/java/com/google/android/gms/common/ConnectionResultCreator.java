package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        int securityLevel = 0;
        int size = 0;
        while (parcel.dataPosition() < i) {
            int designatedReader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(designatedReader)) {
                case 1:
                    size = SafeParcelReader.readInt(parcel, designatedReader);
                    break;
                case 2:
                    securityLevel = SafeParcelReader.readInt(parcel, designatedReader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, designatedReader, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, designatedReader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, designatedReader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ConnectionResult(size, securityLevel, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
