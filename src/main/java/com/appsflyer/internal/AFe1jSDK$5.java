/*
 * Reads one row from a content provider, whose authority is the inherited valueOf field, into the
 * outer AFe1jSDK task's shared AFInAppEventParameterName map. It then adds two values derived from
 * the package that owns that provider and calls the outer task's valueOf. values() is the entry
 * point. Plain string columns are copied only when present and non-null, and long columns only
 * when present and non-zero. A nested map gathers one boolean column and three more columns, and
 * it is attached only if at least one of them was found. Each outcome (row found, no row, null
 * cursor or exception) writes its own entry.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.appsflyer.AFLogger;

import java.util.HashMap;
import java.util.Map;

final class AFe1jSDK$5 extends AFb1hSDK {
    /**
     * Outer task whose map receives every entry; this class writes into that map directly instead
     * of building its own.
     */
    private AFe1jSDK AFInAppEventParameterName;

    AFe1jSDK$5(AFe1jSDK sdk, Context context, AFc1ySDK services, String str, String... strArr) {
        super(context, services, str, strArr);
        AFInAppEventParameterName = sdk;
    }

    // Copies the column's string value into the map when the column exists and is not null.
    private static void AFInAppEventType(String key, Map<String, Object> map, Cursor cursor) {
        // getColumnIndex gives -1 for an absent column, so a missing column is skipped rather than
        // causing an error.
        int index = cursor.getColumnIndex(key);
        if (index == -1) {
            return;
        }
        String value = cursor.getString(index);
        if (value != null) {
            map.put(key, value);
        }
    }

    // Copies the column's long value into the map when the column exists and is not zero.
    private static void AFKeystoreWrapper(String key, Map<String, Object> map, Cursor cursor) {
        int index = cursor.getColumnIndex(key);
        if (index == -1) {
            return;
        }
        long value = cursor.getLong(index);
        // A stored 0 is treated like absence, so a column holding 0 leaves no entry in the map.
        if (value != 0) {
            map.put(key, value);
        }
    }

    // Reads the provider's first row into the outer task's result map.
    private Map<String, Object> valueOf() {
        Cursor cursor = null;
        try {
            // The URI is a decoded prefix followed by the inherited authority. Projection,
            // selection and sort order are all null, so the provider's default columns are
            // returned.
            cursor = AFInAppEventType.getContentResolver().query(Uri.parse(StringDecoder.key("", "") + valueOf), null, null, null, null);
            if (cursor != null) {
                // Only the first row is read; any further rows are ignored.
                if (cursor.moveToFirst()) {
                    // Written before any column is copied, so this entry is present even when
                    // every column below is missing.
                    AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                    AFInAppEventType(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    AFKeystoreWrapper(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    AFKeystoreWrapper(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    AFKeystoreWrapper(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    AFInAppEventType(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    AFInAppEventType(StringDecoder.key("", ""), AFInAppEventParameterName.AFInAppEventParameterName, cursor);
                    // The following columns go into a separate nested map rather than the shared
                    // one.
                    Map<String, Object> hashMap = new HashMap<>();
                    String key = StringDecoder.key("", "");
                    int i = cursor.getColumnIndex(key);
                    if (i != -1) {
                        String string = cursor.getString(i);
                        if (string != null) {
                            // Boolean.parseBoolean returns true only for "true" in any letter
                            // case, so text such as "1" or "yes" stores false.
                            hashMap.put(key, Boolean.parseBoolean(string));
                        }
                    }
                    AFKeystoreWrapper(StringDecoder.key("", ""), hashMap, cursor);
                    AFKeystoreWrapper(StringDecoder.key("", ""), hashMap, cursor);
                    AFInAppEventType(StringDecoder.key("", ""), hashMap, cursor);
                    // An empty nested map is not attached, so its key appears only when at least
                    // one of its four columns held a usable value.
                    if (!hashMap.isEmpty()) {
                        AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), hashMap);
                    }

                } else {
                    AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                }
            } else {
                // A null cursor gets its own outcome entry, distinct from the empty-result case
                // above.
                AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
            }
        } catch (Exception e) {
            // Any exception during the query or the copying records an outcome and is logged, and
            // the method then continues below.
            AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
            AFLogger.afErrorLog(e.getMessage(), e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after the try block whatever the outcome, and looks up the owner package of the
        // same authority used for the query.
        String str = AFInAppEventType.getPackageManager().resolveContentProvider(valueOf, PackageManager.GET_META_DATA).packageName;
        AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventType(AFInAppEventType, str));
        AFInAppEventParameterName.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventParameterName(AFInAppEventType, str));
        // Called only after every entry has been written to the shared map.
        AFInAppEventParameterName.valueOf();
        return AFInAppEventParameterName.AFInAppEventParameterName;
    }

    @Override
    public final Object values() {
        // Returns the outer task's map object itself, as filled by valueOf.
        return valueOf();
    }
    
}
