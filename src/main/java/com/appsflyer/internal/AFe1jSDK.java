/*
 * Task that, when started with a Context, builds an AFe1jSDK$5 reader from itself, that context
 * and the stored services, and passes the reader to the inherited AFInAppEventParameterName to
 * run.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;

public final class AFe1jSDK extends AFe1oSDK {
    private final AFc1ySDK values;


    public AFe1jSDK(Runnable runnable, AFc1ySDK values) {
        super(StringDecoder.key("", ""), StringDecoder.key("", ""), runnable);
        this.values = values;
    }

    @Override
    public final void AFKeystoreWrapper(Context context) {
        AFInAppEventParameterName(context, new AFe1jSDK$5(this, context, this.values, StringDecoder.key("", ""), StringDecoder.key("", "")));
    }

}
