/*
 * Configures the AFa1tSDK base with a decoded name, an address built from the AFd1kSDK format
 * template, Boolean.FALSE and the context. The template is filled with the SDK host prefix and
 * host name, then the app package name is appended.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public final class AFd1nSDK extends AFa1tSDK {

    @SuppressLint(value = "VisibleForTests")
    public AFd1nSDK(Context context) {
        super(
            StringDecoder.key("", ""),
            String.format(
                AFd1kSDK.AFKeystoreWrapper,
                AppsFlyerLib.getInstance().getHostPrefix(),
                AFa1aSDK.values().getHostName()) + context.getPackageName(),
            Boolean.FALSE,
            context
        );
    }

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.AFLogger;
    }

}
