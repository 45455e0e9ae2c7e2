/*
 * Holds one shared AttendAdapter, initialised to a DefaultStub; the two public static methods have
 * empty bodies and leave it unchanged.
 */
package app.remote;

import android.annotation.TargetApi;
import android.os.Build;

public final class DataFileReader {
    private static volatile AttendAdapter INSTANCE = new DefaultStub();
    public static void setVersion(int v) {}
    @TargetApi(Build.VERSION_CODES.P)
    public static void INSTANCE() {}
}
