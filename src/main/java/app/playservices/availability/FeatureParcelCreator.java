/*
 * Rebuilds a Feature from a parcel written in the SafeParcel field format. It reads fields by ID
 * until the object's end position, then checks that reading stopped exactly there. Unknown IDs are
 * skipped, so extra fields do not break reading.
 */
package app.playservices.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // These are the values used when a field is absent: no name, int 0 and long -1.
        long longField = -1L;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intField = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longField = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the fields read did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, intField, longField);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a Feature-typed array so array creation gets the right element type.
        return new Feature[i];
    }
}
