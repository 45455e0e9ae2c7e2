/*
 * Collects details about an external content provider into a result map that the outer instance
 * owns. AFKeystoreWrapper wraps the work in an anonymous AFb1hSDK task and passes it to the
 * inherited AFInAppEventParameterName, which submits it only when the stored counter is not
 * positive and the task agrees to run. When run, the task records two values derived from the
 * provider's owning package and queries the provider for one row. It stores a status entry and the
 * row's columns in the outer map, calls valueOf(), and returns that same map.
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

/**
 * An {@link AFe1oSDK} extension that reads the first row of a content provider
 * into the result map
 */
public final class AFe1mSDK extends AFe1oSDK {

    /**
     * Context holder given to each task built in AFKeystoreWrapper.
     */
    private final AFc1ySDK values;

    public AFe1mSDK(Runnable onFailed, AFc1ySDK appContext) {
        super(StringDecoder.key("", ""),
                StringDecoder.key("", ""), onFailed);
        this.values = appContext;
    }

    @Override
    public final void AFKeystoreWrapper(Context context) {
        AFInAppEventParameterName(context, new AFb1hSDK<Map<String, Object>>(context, values, StringDecoder.key("", ""), StringDecoder.key("", ""), StringDecoder.key("", "")) {
            @Override
            public final Map<String, Object> values() {
                // The authority held in valueOf is resolved to the package that owns the provider,
                // and both entries added next are derived from that package name.
                String packageName = AFInAppEventType.getPackageManager().resolveContentProvider(valueOf, PackageManager.GET_META_DATA).packageName;
                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventType(AFInAppEventType, packageName));
                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventParameterName(AFInAppEventType, packageName));
                Cursor cursor = null;
                try {
                    try {
                        // The URI places the authority between two fixed strings, and the calling
                        // app's own package name is the only selection argument.
                        cursor = AFInAppEventType.getContentResolver().query(Uri.parse(StringDecoder.key("", "") + valueOf + StringDecoder.key("", "")), null, null, new String[]{AFInAppEventType.getPackageName()}, null);

                        // A status entry records which case occurred: no cursor, a cursor with no
                        // rows, or a row that was read.
                        if (cursor == null) {
                            AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        } else {
                            if (!cursor.moveToFirst()) {
                                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                            } else {
                                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), cursor.getString(0));
                                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), cursor.getLong(1));
                                AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), cursor.getLong(2));
                                // Columns 3 to 5 are read only when the row has more than three
                                // columns, so a three-column row adds just the first three values.
                                if (cursor.getColumnCount() > 3) {
                                    AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), cursor.getLong(3));
                                    HashMap hashMap = new HashMap();
                                    String columnValue = cursor.getString(4);
                                    // Column 4 goes into the nested map only when it is non-null,
                                    // while column 5 is stored even if null.
                                    if (columnValue != null) {
                                        hashMap.put(StringDecoder.key("", ""), columnValue);
                                    }
                                    hashMap.put(StringDecoder.key("", ""), cursor.getString(5));
                                    AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), hashMap);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the query or the column reads adds an error status
                        // and is logged, and entries already put stay in the map.
                        AFe1mSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        com.appsflyer.AFLogger.afErrorLog(e.getMessage(), e);
                    }
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw throwable;
                }
                if (cursor != null) {
                    cursor.close();
                }
                AFe1mSDK.this.valueOf();
                return AFe1mSDK.this.AFInAppEventParameterName;
            }
        });
    }
}
