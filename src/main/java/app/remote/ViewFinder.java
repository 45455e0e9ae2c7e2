package app.remote;

import android.os.Parcel;

public final class ViewFinder {
    private static final ClassLoader INSTANCE = ViewFinder.class.getClassLoader();

    private ViewFinder() {
    }


    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }


    public static void INSTANCE(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
