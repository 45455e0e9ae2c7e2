/*
 * Routes calls made on a dynamic proxy to an AFa1wSDK listener, choosing the branch by the invoked
 * method's name. One name carries two string results, which are passed on only when both are
 * non-null; another carries an error; any other name is reported as a failure. Every path returns
 * null, and when the listener is null in the first two branches the call is only logged.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class AFd1jSDK$2 implements InvocationHandler {
    private AFd1jSDK.AFa1wSDK values;

    AFd1jSDK$2(AFd1jSDK.AFa1wSDK listener) {
        this.values = listener;
    }

    // Dispatches proxied calls to the listener by method name
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals(StringDecoder.key("", ""))) {
            // Expects at least two arguments, each a String or null; an argument of another type
            // fails at the cast.
            Object firstArg = args[0];
            String first = firstArg != null ? (String) firstArg : null;
            Object secondArg = args[1];
            String second = secondArg != null ? (String) secondArg : null;
            AFd1jSDK.AFa1wSDK listener = this.values;
            if (listener != null) {
                if (first != null && second != null) {
                    listener.AFInAppEventParameterName(first, second);
                    return null;
                }
                String message;
                Exception error;
                // A missing second value is checked first, so when both values are null this
                // message is the one used.
                if (second == null) {
                    message = StringDecoder.key("", "");
                    error = new Exception(StringDecoder.key("", ""));
                } else {
                    message = StringDecoder.key("", "");
                    error = new Exception(StringDecoder.key("", ""));
                }
                listener.AFInAppEventType(message, error);
                return null;
            }
        } else if (method.getName().equals(StringDecoder.key("", ""))) {
            AFd1jSDK.AFa1wSDK listener = this.values;
            if (listener != null) {
                Object error = args[0];
                // A null error argument is replaced by a new Exception, so the listener never
                // receives null here.
                if (error != null) {
                    listener.AFInAppEventType(StringDecoder.key("", ""), (Exception) error);
                } else {
                    listener.AFInAppEventType(StringDecoder.key("", ""), new Exception(StringDecoder.key("", "")));
                }
                return null;
            }
        } else {
            AFd1jSDK.AFa1wSDK listener = this.values;
            if (listener != null) {
                listener.AFInAppEventType(StringDecoder.key("", ""), new Exception(StringDecoder.key("", "")));
            }
            return null;
        }
        AFLogger.afDebugLog(StringDecoder.key("", ""));
        return null;
    }
}
