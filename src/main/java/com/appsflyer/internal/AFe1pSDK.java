/*
 * Request built with a fixed name, a TRUE flag and a context. It reports the init level and passes
 * its string through the inherited AFInAppEventType before the superclass handles it.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;

public final class AFe1pSDK extends AFe1wSDK {

    public AFe1pSDK(Context context) {
        super(StringDecoder.key("", ""), Boolean.TRUE, context);
    }

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        return AFc1lSDK.init;
    }

    @Override
    public final AFa1tSDK AFKeystoreWrapper(String str) {
        return super.AFKeystoreWrapper(AFInAppEventType(str));
    }
}
