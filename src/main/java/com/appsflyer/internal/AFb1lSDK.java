/*
 * Stores the Application reached through any Context's getApplicationContext().
 */
package com.appsflyer.internal;

import android.app.Application;
import android.content.Context;

public final class AFb1lSDK {
    public final Application values;

    public AFb1lSDK(Context context) {
        this.values = (Application) context.getApplicationContext();
    }
}
