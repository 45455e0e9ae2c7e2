/*
 * Works out once, at application start, whether the current time is past an expiry date parsed
 * from a string. The result and the running instance are stored in static fields for other code to
 * read.
 */
package com.ralnotix.slots.app.config;

import decoding.StringDecoder;

import android.app.Application;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpiryApplication extends app.util.App {

    public static boolean expired;
    public static ExpiryApplication instance;
    private boolean isExpired() {
        String expiryDate = StringDecoder.decode("", "");
        Date now = new Date();

        DateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));

        Date expiryD;
        try {
            expiryD = format.parse(expiryDate);
        } catch (ParseException e) {
            // Thrown only if expiryDate does not match the format
            throw new RuntimeException(e);
        }

        // The check uses strictly after, so at the exact expiry instant the app is not yet
        // expired.
        return now.after(expiryD);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        expired = isExpired();
    }

}
