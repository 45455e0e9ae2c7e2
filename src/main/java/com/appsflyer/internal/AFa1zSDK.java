/*
 * Reads a snapshot of the battery from the system's sticky battery broadcast and packs it into a
 * pair of a float percentage and a power-source string. One shared instance lives in a lazily
 * loaded holder class, and each call queries the broadcast afresh.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

final class AFa1zSDK {
    private IntentFilter AFKeystoreWrapper = new IntentFilter(StringDecoder.key("", ""));

    // Holder of the shared instance, created on first access
    static final class AFa1xSDK {
        static final AFa1zSDK AFKeystoreWrapper = new AFa1zSDK();
    }

    final AFa1vSDK AFInAppEventParameterName(final Context context) {
        String pluggedType = null;
        float percentage = 0.0f;
        try {
            // A null receiver makes registerReceiver return the current sticky intent without
            // registering anything; a null result keeps the defaults.
            Intent batteryIntent = context.registerReceiver(null, AFKeystoreWrapper);
            if (batteryIntent != null) {
                boolean charging =
                        BatteryManager.BATTERY_STATUS_CHARGING == batteryIntent.getIntExtra(StringDecoder.key("", ""), -1);
                if (charging) {
                    // The plug extra picks one of three source strings; any other value, including
                    // the -1 returned when the extra is absent, gets the default string.
                    switch (batteryIntent.getIntExtra(StringDecoder.key("", ""), -1)) {
                        case BatteryManager.BATTERY_PLUGGED_AC: {
                            pluggedType = StringDecoder.key("", "");
                            break;
                        }
                        case BatteryManager.BATTERY_PLUGGED_USB: {
                            pluggedType = StringDecoder.key("", "");
                            break;
                        }
                        case BatteryManager.BATTERY_PLUGGED_WIRELESS: {
                            pluggedType = StringDecoder.key("", "");
                            break;
                        }
                        default:
                            pluggedType = StringDecoder.key("", "");
                            break;
                    }
                } else {
                    pluggedType = StringDecoder.key("", "");
                }
                final int amount =
                        batteryIntent.getIntExtra(StringDecoder.key("", ""), -1);
                final int level = batteryIntent.getIntExtra(StringDecoder.key("", ""), -1);
                // A -1 marks a missing extra and leaves 0.0. For example, 50 and 100 give 50 *
                // 100.0 / 100 = 50.0; because this is float division, a zero second value yields
                // infinity or NaN rather than throwing.
                if (-1 != amount && -1 != level) {
                    percentage = (amount * 100.0f) / level;
                }
            }
        } catch (Throwable ignored) {
        }
        // Any failure above is swallowed, so a result is always returned, with pluggedType null if
        // no string was assigned.
        return new AFa1vSDK(percentage, pluggedType);
    }

    static final class AFa1vSDK {
        final float AFInAppEventType;
        final String AFInAppEventParameterName;

        AFa1vSDK(float f, final String str) {
            AFInAppEventType = f;
            AFInAppEventParameterName = str;
        }
    }
}
