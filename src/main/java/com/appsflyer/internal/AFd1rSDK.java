/*
 * Checks a supplied string against a hash computed from session data and returns an AFb1mSDK
 * holding a boolean and an AFe1rSDK status. The public method rejects null input. The private
 * overload builds a salt with the char-mixing routine, chooses a tail and a reversed factor, then
 * hashes these with the session's AFInAppEventType field through AFb1rSDK. The static counters
 * AFKeystoreWrapper and values are updated modulo 128 on each pass and are not synchronized.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.view.ViewConfiguration;

public final class AFd1rSDK {
    private static int AFInAppEventParameterName;
    private static long AFInAppEventType;
    private static int AFKeystoreWrapper = 1;
    private static char valueOf = '\u57fb';
    private static int values;

    /**
     * Changes the first seed char with the key and the third mix char with the offset. It then
     * derives one char per input position from a rolling four-slot state and XORs that char into
     * the input.
     */
    private static String AFInAppEventType(char key, String seed, String mix, int offset, String input) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] mixChars   = mix   != null ? mix.toCharArray()   : null;
        char[] seedChars  = seed  != null ? seed.toCharArray()  : null;

        synchronized (AFf1ySDK.valueOf) {
            char[] workSeed = seedChars.clone();
            char[] workMix = mixChars.clone();

            workSeed[0] ^= key;
            workMix[2] += (char) offset;

            char[] result = new char[inputChars.length];

            // the shared position counter lives in AFf1ySDK, guarded by its lock
            for (AFf1ySDK.AFKeystoreWrapper = 0; AFf1ySDK.AFKeystoreWrapper < result.length; AFf1ySDK.AFKeystoreWrapper++) {
                int i1 = (AFf1ySDK.AFKeystoreWrapper + 2) % 4;
                int i2 = (AFf1ySDK.AFKeystoreWrapper + 3) % 4;
                char cur = (char) ((workSeed[AFf1ySDK.AFKeystoreWrapper % 4] * 32718 + workMix[i1]) % 65535);
                AFf1ySDK.AFInAppEventType = cur;
                workMix[i2] = (char) ((workSeed[i2] * 32718 + workMix[i1]) / 65535);
                workSeed[i2] = cur;
                result[AFf1ySDK.AFKeystoreWrapper] = (char) (cur ^ inputChars[AFf1ySDK.AFKeystoreWrapper] ^ AFInAppEventType ^ AFInAppEventParameterName ^ valueOf);
            }

            return new String(result);
        }
    }

    private static String AFInAppEventType(String key, String sessionPart, String fixedPart, String secondFixedPart, String tail) {
        int step = AFKeystoreWrapper + 47;
        values = step % 128;
        // The four parts plus an empty string are joined by AFb1rSDK's array overload, then passed
        // through its keyed overload. A result of 12 or more chars is cut to its first 12.
        String raw = AFb1rSDK.AFInAppEventType(AFb1rSDK.AFInAppEventType(new String[]{sessionPart, fixedPart, secondFixedPart, tail, ""}), key);
        if (raw.length() >= 12) {
            return raw.substring(0, 12);
        }
        // counter checks: an even step ends in a division by zero
        int current = values;
        int next = current + 71;
        AFKeystoreWrapper = next % 128;
        if (next % 2 == 0) {
            int trap = 80 / 0;
        }
        current += 109;
        AFKeystoreWrapper = current % 128;
        if (current % 2 == 0) {
            int trap = 31 / 0;
        }
        return raw;
    }

    private static AFb1mSDK AFKeystoreWrapper(AFb1sSDK data, String expected, String prefix, String factor) {
        if (expected == null) {
            // With nothing to compare, the result depends only on whether the session's valueOf is
            // AFe1sSDK.AFInAppEventParameterName.
            return new AFb1mSDK(data.valueOf == AFe1sSDK.AFInAppEventParameterName, AFe1rSDK.values);
        }
        // Shifting right by 16 gives 0 for any value below 65536.
        int fadeBits = ViewConfiguration.getFadingEdgeLength() >> 16;
        String firstKey = StringDecoder.key("", "");
        int tapBits = ViewConfiguration.getDoubleTapTimeout() >> 16;
        String secondKey = StringDecoder.key("", "");
        String salt = AFInAppEventType(((char) fadeBits), firstKey, "", tapBits, secondKey).intern();

        String tail = "";
        // Only this case uses the caller's prefix, reversed, as the tail. Otherwise the tail stays
        // empty.
        if (data.valueOf == AFe1sSDK.values) {
            tail = new StringBuilder(prefix).reverse().toString();
        } else {
            // The caller's factor is then discarded in favour of the salt.
            factor = salt;
        }

        String uuid = new StringBuilder(factor).reverse().toString();
        String fromCore = data.AFInAppEventType;
        String hashed = AFInAppEventType(uuid,
                                         fromCore,
                                         StringDecoder.key("", ""),
                                         StringDecoder.key("", ""),
                                         tail);

        boolean valid = hashed.equals(expected);
        // A match gives status AFe1rSDK.valueOf, and a mismatch gives
        // AFe1rSDK.AFInAppEventParameterName.
        return new AFb1mSDK(valid, valid ? AFe1rSDK.valueOf : AFe1rSDK.AFInAppEventParameterName);
    }

    public final AFb1mSDK AFInAppEventType(AFb1sSDK session, String expected, String prefix, String factor) {
        boolean ok = false;
        if (session != null && prefix != null) {
            // counter check: an even step throws
            int step = values + 43;
            AFKeystoreWrapper = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // Passing requires all of session, prefix and factor to be non-null.
            ok = factor != null;
        }
        if (!ok) {
            return new AFb1mSDK(false, AFe1rSDK.AFKeystoreWrapper);
        }
        AFb1mSDK out = AFKeystoreWrapper(session, expected, prefix, factor);
        int step = values + 57;
        AFKeystoreWrapper = step % 128;
        // Only an odd step returns the result; an even step throws.
        if (step % 2 != 0) {
            return out;
        }
        throw null;
    }
}
