/*
 * Collects install-referrer data from the GetApps referrer service and stores each result in the
 * inherited AFInAppEventParameterName map. AFKeystoreWrapper(Context) first passes through
 * valueOf(Context), which needs both an inherited device check and a successful class lookup. It
 * then records a start time and a state value, registers an AFe1iSDK$5 observer and opens a
 * referrer connection. The setup callback fills the map according to the response code, then calls
 * the inherited valueOf() and closes the connection.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;

import com.appsflyer.AFLogger;
import com.miui.referrer.api.GetAppsReferrerClient;
import com.miui.referrer.api.GetAppsReferrerDetails;
import com.miui.referrer.api.GetAppsReferrerStateListener;

import java.util.HashMap;

public final class AFe1hSDK extends AFe1nSDK {

    public AFe1hSDK(Runnable runnable) {
        super(StringDecoder.key("", ""), StringDecoder.key("", ""), runnable);
    }

    /**
     * Returns true only when the inherited AFInAppEventType(context) check passes and the class
     * named by the decoded key loads. A missing class is logged at debug level with its name, and
     * any other Throwable from the lookup is logged as an error. Both of those cases return false,
     * so no referrer client is built.
     */
    private static boolean valueOf(final Context context) {
        if (!AFInAppEventType(context)) {
            return false;
        }
        String key = StringDecoder.key("", "");
        try {
            Class.forName(key);
        } catch (ClassNotFoundException e) {
            com.appsflyer.AFLogger.afRDLog(new StringBuilder(StringDecoder.key("", "")).append(key).append(StringDecoder.key("", "")).toString());
            return false;
        } catch (Throwable t) {
            com.appsflyer.AFLogger.afErrorLog(StringDecoder.key("", ""), t);
            return false;
        }
        com.appsflyer.AFLogger.afDebugLog(StringDecoder.key("", ""));
        return true;
    }

    @Override
    public final void AFKeystoreWrapper(final Context context) {
        // When the check fails, nothing is recorded or registered, so the fields below keep their
        // previous values.
        if (valueOf(context)) {
            // The start time (epoch milliseconds) and the state value are set before the
            // connection is started.
            AFLogger = System.currentTimeMillis();
            AFKeystoreWrapper = AFe1iSDK.AFa1xSDK.valueOf;
            // The observer is attached before startConnection, so it is already registered when
            // the callback later calls valueOf().
            addObserver(new AFe1iSDK$5(this));
            GetAppsReferrerClient referrerClient = GetAppsReferrerClient.Companion.newBuilder(context).build();
            referrerClient.startConnection(new GetAppsReferrerStateListener() {

                @Override // com.miui.referrer.api.GetAppsReferrerStateListener
                public final void onGetAppsServiceDisconnected() {
                }

                @Override // com.miui.referrer.api.GetAppsReferrerStateListener
                public final void onGetAppsReferrerSetupFinished(int i) {
                    // Both AFb1wSDK lookups use this same decoded name, and their results are
                    // stored whatever response code arrives.
                    String name = StringDecoder.key("", "");
                    AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventType(context, name));
                    AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), AFb1wSDK.AFInAppEventParameterName(context, name));
                    String str = "";
                    String str2 = "";
                    // Codes -1 through 4 each store their own status entry; any other code only
                    // logs a warning and leaves no status entry.
                    if (i == -1) {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key(str, str2));
                    } else if (i == 0) {
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        try {
                            com.appsflyer.AFLogger.afDebugLog(StringDecoder.key("", ""));
                            // Details are read only when the client reports ready; otherwise just
                            // a warning is logged, and the status entry stored above remains.
                            if (referrerClient.isReady()) {
                                GetAppsReferrerDetails getAppsReferrerDetails = referrerClient.getInstallReferrer();
                                String installReferrer = getAppsReferrerDetails.getInstallReferrer();
                                // A null referrer string is skipped so no null value is stored for
                                // that key, while both timestamps are stored unchecked, even when
                                // zero.
                                if (installReferrer != null) {
                                    AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), installReferrer);
                                }
                                long referrerClickTimestampSeconds = getAppsReferrerDetails.getReferrerClickTimestampSeconds();
                                AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), Long.valueOf(referrerClickTimestampSeconds));
                                long installBeginTimestampSeconds = getAppsReferrerDetails.getInstallBeginTimestampSeconds();
                                AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), Long.valueOf(installBeginTimestampSeconds));
                                // Server-side timestamps and the install version go into a nested
                                // map under a single key instead of as top-level entries.
                                HashMap hashMap = new HashMap();
                                hashMap.put(StringDecoder.key("", ""), getAppsReferrerDetails.getReferrerClickTimestampServerSeconds());
                                hashMap.put(StringDecoder.key("", ""), getAppsReferrerDetails.getInstallBeginTimestampServerSeconds());
                                hashMap.put(StringDecoder.key("", ""), getAppsReferrerDetails.getInstallVersion());
                                AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), hashMap);
                            } else {
                                com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                            }
                        } catch (Throwable t) {
                            com.appsflyer.AFLogger.afWarnLog(new StringBuilder(StringDecoder.key("", "")).append(t.getMessage()).toString());
                        }
                    } else if (i == 1) {
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
                        String message = StringDecoder.key(str, str2);
                        com.appsflyer.AFLogger.afWarnLog(message);
                    } else if (i == 2) {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key(str, str2));
                    } else if (i == 3) {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key(str, str2));
                    } else if (i != 4) {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key(str, str2));
                    } else {
                        com.appsflyer.AFLogger.afWarnLog(StringDecoder.key("", ""));
                        AFe1hSDK.this.AFInAppEventParameterName.put(StringDecoder.key("", ""), StringDecoder.key(str, str2));
                    }
                    // valueOf() runs only after every entry for this response code is stored, and
                    // the connection is closed on every path through this callback.
                    com.appsflyer.AFLogger.afDebugLog(StringDecoder.key("", ""));
                    valueOf();
                    referrerClient.endConnection();
                }
            });
        }
    }
}
