/*
 * Holds a string and a weakly referenced Context, which the holder does not keep from being
 * garbage-collected, plus a null-or-empty string test.
 */
package com.appsflyer.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AFb1nSDK {
    public String AFInAppEventType;
    public WeakReference<Context> values;

    public AFb1nSDK() {
    }

    public AFb1nSDK(Context context) {
        this.values = new WeakReference<>(context);
    }

    /**
     * True for null or an empty string; whitespace-only text counts as non-empty.
     */
    public static boolean values(String text) {
        if (text == null || text.length() == 0) {
            return true;
        }
        return false;
    }
}
