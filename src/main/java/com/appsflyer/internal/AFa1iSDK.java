/*
 * Reports the connection category and the operator names as one AFa1vSDK. AFKeystoreWrapper uses
 * the first network that is connected or connecting to choose between Wi-Fi, mobile and other. It
 * then reads the SIM and network operator names from TelephonyManager. Any failure is logged, and
 * whatever was collected by then is returned. AFa1xSDK holds a single shared instance, created
 * when that holder class is first used.
 */
package com.appsflyer.internal;

import strings.AppMenu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.appsflyer.AFLogger;

/**
 * Probes the device's network connection type and operator names.
 */
final class AFa1iSDK {
    /**
     * Results from a networks probe.
     */
    static final class AFa1vSDK {
        final String values;
        final String AFInAppEventType;

        final String AFKeystoreWrapper;

        AFa1vSDK(String type, String operator, String simOperator) {
            this.values = type;
            this.AFInAppEventType = operator;
            this.AFKeystoreWrapper = simOperator;
        }
    }

    static final class AFa1xSDK {
        static final AFa1iSDK valueOf = new AFa1iSDK();
    }

    /**
     * Probes the connection type of the first connected network and the operator names.
     *
     * @param context Context
     * @return instance of {@link AFa1vSDK}
     */
    static AFa1vSDK AFKeystoreWrapper(Context context) {
        String type = AppMenu.key("", "");
        String operatorName = null;
        String simOperatorName = null;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(AppMenu.key("", ""));
            String typeData;
            String typeKey;
            // Without a ConnectivityManager a separate pair of values is used.
            if (connectivityManager != null) {
                // Used when no network is connected.
                typeData = "";
                typeKey = "";
                Network[] networks = connectivityManager.getAllNetworks();
                for (Network n : networks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(n);
                    // Only the first connected or connecting network decides the category, and the
                    // loop stops there.
                    if (isConnected(networkInfo)) {
                        if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                            typeData = "";
                            typeKey = "";
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            typeData = "";
                            typeKey = "";
                        } else {
                            typeData = "";
                            typeKey = "";
                        }
                        break;
                    }
                }
            } else {
                typeData = "";
                typeKey = "";
            }
            // Set only after the probe completes, so an exception above keeps the initial value.
            type = AppMenu.key(typeData, typeKey);
            TelephonyManager tel =
                    (TelephonyManager) context.getSystemService(AppMenu.key("", ""));
            simOperatorName = tel.getSimOperatorName();
            operatorName = tel.getNetworkOperatorName();
            // A CDMA phone with no network operator name gets a fixed name instead.
            if ((operatorName == null || operatorName.isEmpty()) && tel.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                operatorName = AppMenu.key("", "");
            }
        } catch (Throwable e2) {
            // A missing telephony service or any other error lands here, and fields not yet read
            // stay null; for example, both operator names stay null when the ConnectivityManager
            // lookup throws.
            AFLogger.afErrorLog(AppMenu.key("", ""), e2);
        }
        return new AFa1vSDK(type, operatorName, simOperatorName);
    }

    private static boolean isConnected(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
