/*
 * Lazily produces one identifier string per install and caches it in a static field, so later
 * calls return it without touching storage. On first use it reads the value from the preferences
 * returned by AFa1aSDK.AFKeystoreWrapper, then falls back to a file in the app's files directory,
 * and otherwise generates a new one. A newly obtained value is written back to those preferences
 * and published to AppsFlyerProperties. The method is synchronized, so concurrent first calls
 * cannot produce two different values.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;

public final class AFb1uSDK {
    /**
     * Cached identifier; stays null until a lookup succeeds and is shared by every caller.
     */
    private static String AFInAppEventParameterName;

    public static synchronized String AFInAppEventParameterName(WeakReference<Context> weakReference) {
        // With the context gone nothing can be looked up, so the cached value is returned as is,
        // which may still be null.
        if (weakReference.get() == null) {
            return AFInAppEventParameterName;
        }
        if (AFInAppEventParameterName == null) {
            String stored = null;
            // The reference is read again because a weak reference can be cleared between calls to
            // get().
            if (weakReference.get() != null) {
                stored = AFa1aSDK.AFKeystoreWrapper(weakReference.get()).getString(StringDecoder.key("", ""), null);
            }
            if (stored != null) {
                AFInAppEventParameterName = stored;
            } else {
                try {
                    File file = new File(weakReference.get().getFilesDir(), StringDecoder.key("", ""));
                    if (!file.exists()) {
                        // No legacy file: build a new identifier from the current time and a random number
                        long currentTimeMillis = System.currentTimeMillis();
                        // The value is the time, a separator, then the random number without its
                        // sign; for example, time 1000 and random -42 give "1000", the separator,
                        // "42".
                        AFInAppEventParameterName = new StringBuilder().append(currentTimeMillis)
                                .append(StringDecoder.key("", ""))
                                .append(Math.abs(new SecureRandom().nextLong())).toString();
                    } else {
                        // Migrate the identifier from the legacy file into the preferences
                        AFInAppEventParameterName = AFInAppEventType(file);
                        // Deleting the file makes the migration happen once; later calls find the
                        // value in the preferences.
                        file.delete();
                    }
                    String identifier = AFInAppEventParameterName;
                    SharedPreferences.Editor editor = AFa1aSDK.AFKeystoreWrapper(weakReference.get()).edit();
                    editor.putString(StringDecoder.key("", ""), identifier);
                    // apply() writes asynchronously, but the static field already holds the value,
                    // so this process does not depend on the write finishing.
                    editor.apply();
                } catch (Exception e) {
                    // On failure the field keeps whatever was assigned before the exception,
                    // possibly null, and the next call retries.
                    AFLogger.afErrorLog(StringDecoder.key("", ""), e);
                }
            }
            // Only a non-null identifier is published, so a failed lookup never stores null in the
            // properties.
            if (AFInAppEventParameterName != null) {
                AppsFlyerProperties.getInstance().set(StringDecoder.key("", ""), AFInAppEventParameterName);
            }
        }
        return AFInAppEventParameterName;
    }

    /**
     * Reads the whole file into a String using the platform default charset. If opening fails,
     * bytes stays null and the result is empty. If reading fails after allocation, the array is
     * returned as filled so far, with zero bytes for the rest.
     */
    private static String AFInAppEventType(File file) {
        RandomAccessFile randomAccessFile = null;
        byte[] bytes = null;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.key("", ""));
            // The length is cast to int, so the whole file must fit in one array.
            bytes = new byte[(int) randomAccessFile.length()];
            randomAccessFile.readFully(bytes);
            randomAccessFile.close();
        } catch (IOException e) {
            AFLogger.afErrorLog(StringDecoder.key("", ""), e);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    AFLogger.afErrorLog(StringDecoder.key("", ""), e);
                }
            }
        }
        if (bytes == null) {
            bytes = new byte[0];
        }
        return new String(bytes);
    }
}
