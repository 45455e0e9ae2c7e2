package app.services;

import java.io.Closeable;

final class IoUtils {

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }
}
