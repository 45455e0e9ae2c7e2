/*
 * Holds a callback interface with a two-string success path and an error path.
 */
package com.appsflyer.internal;

public final class AFd1jSDK {
    interface AFa1wSDK {
        void AFInAppEventParameterName(String first, String second);

        void AFInAppEventType(String message, Exception error);
    }
}
