package app.remote;

import android.os.Parcel;

/**
 * Stores booleans in parcels as ints, writing 1 or 0. Reading treats any nonzero int as true.
 */
public final class Codecs {
    private static final ClassLoader CLASS_LOADER = Codecs.class.getClassLoader();

    private Codecs() {
    }


    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }


    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
