/*
 * Asks the Google Play Install Referrer service for this install's referrer and records the reply
 * in two maps: the public values map and the inherited AFInAppEventParameterName map.
 * AFKeystoreWrapper(Context) first checks valueOf(Context), and goes on only if it returns true.
 * It then stamps the start time, sets inherited state, attaches an AFe1iSDK$5 observer and opens
 * the connection. Play answers later through the listener's setup callback. That callback fills
 * both maps according to the response code, then calls the inherited no-argument valueOf() and
 * ends the connection.
 */
package com.appsflyer.internal;

import decoder.StringDecoder;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AFLogger;

import java.util.HashMap;
import java.util.Map;

public class AFe1lSDK extends AFe1nSDK {
    /**
     * Diagnostic results of one referrer request, written from inside the listener. It holds the
     * response code, referrer string and timestamps as strings, a boolean, or an exception
     * message, each under its own decoded key.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * Two decoded strings and the Runnable go to the superclass unchanged; this class never calls
     * the Runnable itself.
     */
    public AFe1lSDK(Runnable onEventCompleted) {
        super(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                onEventCompleted);
    }

    /**
     * Returns true only when all three checks pass, in order: the inherited
     * AFInAppEventType(context), loading the named class, and AFb1wSDK.AFKeystoreWrapper(context,
     * ...). Every failure is logged and returns false, so callers need no exception handling.
     */
    private static boolean valueOf(Context context) {
        if (!AFe1nSDK.AFInAppEventType(context)) {
            return false;
        }
        String className =
                StringDecoder.decode(
                        "", "");
        try {
            // Loads and initializes the class by name; if it is absent from the app's classpath,
            // this throws ClassNotFoundException.
            Class.forName(className);
            if (AFb1wSDK.AFKeystoreWrapper(
                    context,
                    StringDecoder.decode(
                            "", ""))) {
                com.appsflyer.AFLogger.afDebugLog(
                        StringDecoder.decode(
                                "", ""));
                return true;
            }
        } catch (ClassNotFoundException notFoundException) {
            // An absent class is a quiet no-go: the class name is logged between two decoded
            // fragments and the method returns false.
            com.appsflyer.AFLogger.afRDLog(
                    new StringBuilder(
                                    StringDecoder.decode(
                                            "",
                                            ""))
                            .append(className)
                            .append(
                                    StringDecoder.decode(
                                            "", ""))
                            .toString());
            return false;
        } catch (Throwable t) {
            // Any other failure, such as an error raised while initializing the loaded class, is
            // logged with its stack trace and treated the same as absent.
            com.appsflyer.AFLogger.afErrorLog(
                    StringDecoder.decode(
                                    "",
                                    "")
                            + className,
                    t);
            return false;
        }
        // Reached only when the class loaded but the AFb1wSDK check returned false.
        com.appsflyer.AFLogger.afDebugLog(
                StringDecoder.decode(
                        "",
                        ""));
        return false;
    }

    @Override
    public final void AFKeystoreWrapper(Context context) {
        // When the gate fails, nothing here runs: no timestamp, no state change, no observer and
        // no connection.
        if (!valueOf(context)) {
            return;
        }
        // Records the start in milliseconds since the epoch, in the inherited AFLogger field,
        // before the connection opens. Any callback therefore happens after this timestamp.
        AFLogger = System.currentTimeMillis();
        // Sets the inherited AFKeystoreWrapper field to AFe1iSDK.AFa1xSDK.valueOf before any reply
        // arrives.
        AFKeystoreWrapper = AFe1iSDK.AFa1xSDK.valueOf;
        // The observer is attached before startConnection, so it is registered by the time the
        // callback calls valueOf().
        addObserver(new AFe1iSDK$5(this));

        try {
            // Declared final so the anonymous listener can use the same client to read details and
            // to end the connection.
            final com.android.installreferrer.api.InstallReferrerClient installReferrerClient =
                    InstallReferrerClient.newBuilder(context).build();

            // Start to load play store referrer
            com.appsflyer.AFLogger.afDebugLog(
                    StringDecoder.decode("", ""));

            // startConnection returns at once, and the result arrives later in
            // onInstallReferrerSetupFinished. The outer try/catch covers only building the client
            // and starting the connection, not code that runs inside the callback.
            installReferrerClient.startConnection(
                    new com.android.installreferrer.api.InstallReferrerStateListener() {

                        @Override
                        public final void onInstallReferrerSetupFinished(int responseCode) {
                            // The raw response code is stored as a decimal string. For example, OK
                            // (0) becomes "0" and SERVICE_DISCONNECTED (-1) becomes "-1".
                            values.put(
                                    StringDecoder.decode("", ""),
                                    String.valueOf(responseCode));
                            String str =
                                    StringDecoder.decode("", "");

                            // Two AFb1wSDK lookups on the same decoded str are recorded for every
                            // response code, before the switch looks at the code.
                            AFInAppEventParameterName.put(
                                    StringDecoder.decode("", ""),
                                    AFb1wSDK.AFInAppEventType(
                                            context, str));
                            AFInAppEventParameterName.put(
                                    StringDecoder.decode("", ""),
                                    AFb1wSDK.AFInAppEventParameterName(
                                            context, str));
                            // Each known code writes one decoded status entry to
                            // AFInAppEventParameterName. Only OK goes on to read referrer details.
                            switch (responseCode) {
                                case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                                    // SERVICE_DISCONNECTED is logged and recorded, but nothing
                                    // retries the connection.
                                    com.appsflyer.AFLogger.afWarnLog(
                                            StringDecoder.decode(
                                                    "",
                                                    ""));
                                    AFInAppEventParameterName.put(
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""));
                                    break;
                                case InstallReferrerClient.InstallReferrerResponse.OK:
                                    AFInAppEventParameterName.put(
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode(
                                                    "",
                                                    ""));

                                    try {
                                        com.appsflyer.AFLogger.afDebugLog(
                                                StringDecoder.decode(
                                                        "",
                                                        ""));
                                        // getInstallReferrer is called only when the client
                                        // reports it is ready. Otherwise the else branch logs and
                                        // writes only to values.
                                        if (installReferrerClient.isReady()) {
                                            ReferrerDetails installReferrer =
                                                    installReferrerClient.getInstallReferrer();
                                            String installReferrer2 = installReferrer.getInstallReferrer();

                                            // The referrer string is stored only when it is not
                                            // null. The two timestamps below are stored even when
                                            // the string is null.
                                            if (installReferrer2 != null) {
                                                values.put(
                                                        StringDecoder.decode("", ""),
                                                        installReferrer2);
                                                AFInAppEventParameterName.put(
                                                        StringDecoder.decode("", ""),
                                                        installReferrer2);
                                            }

                                            long referrerClickTimestampSeconds =
                                                    installReferrer.getReferrerClickTimestampSeconds();
                                            // The same number is written twice: as a string in
                                            // values and as a Long in the other map. For example,
                                            // 1500 becomes "1500" in values and 1500L in the other
                                            // map.
                                            values.put(
                                                    StringDecoder.decode("", ""),
                                                    Long.toString(referrerClickTimestampSeconds));
                                            AFInAppEventParameterName.put(
                                                    StringDecoder.decode("", ""),
                                                    referrerClickTimestampSeconds);

                                            long installBeginTimestampSeconds =
                                                    installReferrer.getInstallBeginTimestampSeconds();
                                            values.put(
                                                    StringDecoder.decode("", ""),
                                                    Long.toString(installBeginTimestampSeconds));
                                            AFInAppEventParameterName.put(
                                                    StringDecoder.decode("", ""),
                                                    installBeginTimestampSeconds);

                                            // Collects fields from referrer-library methods that
                                            // may be missing at runtime. Each call that can fail
                                            // that way is wrapped so that NoSuchMethodError is
                                            // swallowed rather than aborting the OK branch.
                                            Map<String, Object> extraReferrerData = new HashMap<>();
                                            try {
                                                boolean googlePlayInstantParam =
                                                        installReferrer.getGooglePlayInstantParam();
                                                values.put(
                                                        StringDecoder.decode("", ""),
                                                        googlePlayInstantParam);
                                                extraReferrerData.put(
                                                        StringDecoder.decode("", ""),
                                                        googlePlayInstantParam);
                                            } catch (NoSuchMethodError ignored) {
                                            }

                                            // The three calls share one try block. If the first
                                            // method is missing, the other two are skipped as
                                            // well. Entries added before the error remain in the
                                            // map.
                                            try {
                                                extraReferrerData.put(
                                                        StringDecoder.decode("", ""),
                                                        installReferrer.getReferrerClickTimestampServerSeconds());
                                                extraReferrerData.put(
                                                        StringDecoder.decode("", ""),
                                                        installReferrer.getInstallBeginTimestampServerSeconds());
                                                extraReferrerData.put(
                                                        StringDecoder.decode("", ""),
                                                        installReferrer.getInstallVersion());
                                            } catch (NoSuchMethodError ignored) {
                                            }

                                            // The nested map is stored only if at least one
                                            // optional field was read. A library without these
                                            // methods therefore adds no key at all.
                                            if (!extraReferrerData.isEmpty()) {
                                                AFInAppEventParameterName.put(
                                                        StringDecoder.decode("", ""),
                                                        extraReferrerData);
                                            }
                                        } else {
                                            StringDecoder.decode("", "");
                                            com.appsflyer.AFLogger.afWarnLog(
                                                    StringDecoder.decode(
                                                            "",
                                                            ""));
                                            // When the client is not ready, a fixed decoded marker
                                            // goes into values, and nothing about the referrer is
                                            // added to the other map.
                                            values.put(
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode(
                                                            "",
                                                            ""));
                                        }
                                    } catch (Throwable th) {
                                        // Any failure while reading details is logged, and its
                                        // message is stored in values. The message may be null,
                                        // which HashMap accepts as a value.
                                        com.appsflyer.AFLogger.afWarnLog(
                                                StringDecoder.decode(
                                                                "",
                                                                "")
                                                        + th.getMessage());
                                        values.put(
                                                StringDecoder.decode("", ""),
                                                th.getMessage());
                                    }
                                    break;
                                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                    // SERVICE_UNAVAILABLE records its own decoded status and logs
                                    // a warning.
                                    AFInAppEventParameterName.put(
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""));
                                    com.appsflyer.AFLogger.afWarnLog(
                                            StringDecoder.decode(
                                                    "",
                                                    ""));
                                    break;
                                // FEATURE_NOT_SUPPORTED is logged and recorded under the shared
                                // status key.
                                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                    com.appsflyer.AFLogger.afWarnLog(
                                            StringDecoder.decode(
                                                    "",
                                                    ""));
                                    AFInAppEventParameterName.put(
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""));
                                    break;
                                // DEVELOPER_ERROR is logged and recorded the same way as the other
                                // failure codes.
                                case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                                    com.appsflyer.AFLogger.afWarnLog(
                                            StringDecoder.decode(
                                                    "",
                                                    ""));
                                    AFInAppEventParameterName.put(
                                            StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""));
                                    break;
                                // Codes the switch does not name are only logged.
                                // AFInAppEventParameterName keeps just the entries written before
                                // the switch.
                                default:
                                    com.appsflyer.AFLogger.afWarnLog(
                                            StringDecoder.decode(
                                                    "",
                                                    ""));
                                    break;
                            }
                            com.appsflyer.AFLogger.afDebugLog(
                                    StringDecoder.decode(
                                            "",
                                            ""));
                            // Runs after the switch, so every map write for this response has
                            // already happened when the inherited valueOf() is called.
                            valueOf();
                            // Ends the binding after valueOf(), so this client is not reused after
                            // a single reply.
                            installReferrerClient.endConnection();
                        }

                        // A later disconnect is only logged. The maps are not changed and nothing
                        // reconnects.
                        @Override
                        public final void onInstallReferrerServiceDisconnected() {
                            com.appsflyer.AFLogger.afDebugLog(
                                    StringDecoder.decode(
                                            "",
                                            ""));
                        }
                    });
        } catch (Throwable th2) {
            // Errors from building the client or starting the connection land here and are only
            // logged.
            com.appsflyer.AFLogger.afErrorLog(
                    StringDecoder.decode(
                            "",
                            ""),
                    th2);
        }
    }
}
