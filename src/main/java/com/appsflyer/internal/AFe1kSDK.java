/*
 * Queries the content provider described by a ProviderInfo on a background executor. It records in
 * the inherited map whether one column exists, plus that column's first-row value, then adds two
 * values derived from the provider's package and calls valueOf. Before querying it stamps a start
 * time, sets a state field and registers an AFe1iSDK$5 observer, so the observer is in place
 * before valueOf runs.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.appsflyer.AFLogger;

public final class AFe1kSDK extends AFe1iSDK {
    /**
     * Kept so the background run can read the authority for the URI and the packageName for the
     * two package-derived entries.
     */
    final ProviderInfo values;
    private final AFc1ySDK afInfoLog;

    public AFe1kSDK(ProviderInfo providerInfo, Runnable runnable, AFc1ySDK afInfoLog) {
        super(StringDecoder.key("", ""), providerInfo.authority, runnable);
        this.afInfoLog = afInfoLog;
        this.values = providerInfo;
    }

    @Override
    public final void AFKeystoreWrapper(final Context context) {
        final AFe1kSDK self = this;
        // The whole query runs on the executor supplied by the services object, so this method
        // returns before any result exists.
        afInfoLog.AFInAppEventType().execute(new Runnable() {
            public final void run() {
                self.AFLogger = System.currentTimeMillis();
                self.AFKeystoreWrapper = AFa1xSDK.valueOf;
                self.addObserver(new AFe1iSDK$5(self));
                Uri parse = Uri.parse(StringDecoder.key("", "") + self.values.authority + StringDecoder.key("", ""));
                // The selection argument is null, so the calling app's package name is joined
                // directly into the selection text.
                Cursor query = context.getContentResolver().query(parse, null, StringDecoder.key("", "") + context.getPackageName(), null, null);
                if (query != null) {
                    int columnIndex = query.getColumnIndex(StringDecoder.key("", ""));
                    if (columnIndex != -1) {
                        // Recorded as soon as the column exists, before any row is checked, so an
                        // empty result still leaves this entry. The value entry below is added
                        // only for a non-empty string.
                        self.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        if (query.moveToFirst()) {
                            String string = query.getString(columnIndex);
                            if (string != null && !string.isEmpty()) {
                                self.AFInAppEventParameterName.put(StringDecoder.key("", ""), string);
                            }
                        }
                    } else {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                        self.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                    }
                    // Closed only on this branch, since a null cursor has nothing to close.
                    query.close();
                } else {
                    com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                    self.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                }
                self.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventType(context, self.values.packageName));
                self.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventParameterName(context, self.values.packageName));
                // Runs after every path above has written its entries.
                self.valueOf();
            }
        });
    }
}
