/*
 * Builds the SDK's outgoing HTTP requests and wraps each one with a response parser. Each public
 * method puts together a URL from the host prefix, the AFa1aSDK host name, the app package name or
 * caller-given segments, plus a body and headers, and packs them into an AFb1wSDK. Most methods
 * then pass it to values(request, parser), which takes a secure flag from a stored property via
 * valueOf() and builds an AFb1aSDK through valueOf(request, parser, isSecure). Three bodies come
 * from a static method invoked by reflection. Two methods add a signature header built by
 * AFKeystoreWrapper(key, suffix, parts). The static initializer sets the format strings and the
 * key table, and two static counters are advanced on many calls.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class AFc1xSDK {

    // Counters advanced on each call; their parity selects branches below.
    private static int afDebugLog = 0;
    /**
     * Paired with afDebugLog: each update adds an odd constant to the other counter and keeps the
     * result mod 128, so both stay in 0..127.
     */
    private static int AFLogger$LogLevel;

    /**
     * Its values field is handed to every AFb1aSDK built in valueOf(request, parser, isSecure).
     */
    private final AFb1xSDK afErrorLog;
    /**
     * Supplies the Context (AFKeystoreWrapper.values) used for the package name and the device
     * map, and the identifier lookup used in AFInAppEventParameterName().
     */
    private final AFb1cSDK AFLogger;
    /**
     * Read only by valueOf() to choose the secure flag for requests sent through values(request,
     * parser).
     */
    private final AppsFlyerProperties afInfoLog;

    /**
     * Key table for values(int[], int); each decode clones it, so the shared array is not changed
     * by a decode.
     */
    private static int[] afRDLog;
    /**
     * Format strings taking host prefix and host name; AFKeystoreWrapper and AFInAppEventType take
     * host and path instead, picked by the secure flag in AFKeystoreWrapper(boolean, String).
     */
    private static String AFInAppEventParameterName;
    private static String AFKeystoreWrapper;
    private static String AFInAppEventType;
    private static String valueOf;
    private static String values;

    static {
        // Overwritten below; it only holds a value while the key table is set.
        AFLogger$LogLevel = 1;
        // Must run before any string decode, because values(int[], int) clones afRDLog.
        AFInAppEventType();
        AFInAppEventParameterName = StringDecoder.decode("", "");
        AFInAppEventType = StringDecoder.decode("", "");
        AFKeystoreWrapper = StringDecoder.decode("", "");
        valueOf = StringDecoder.decode("", "");
        values = StringDecoder.decode("", "");
        // afDebugLog is 0 at class load, so step is 123 and AFLogger$LogLevel becomes 123; 123 is
        // odd, so the branch below is skipped.
        int step = afDebugLog + 123;
        AFLogger$LogLevel = step % 128;
        if (step % 2 == 0) {
            int unused = 72 / 0;
        }
    }

    /**
     * Stores the collaborators without checks; a null one fails only when a request method first
     * uses it.
     */
    public AFc1xSDK(AFb1xSDK errorHandler, AFb1cSDK identifierProvider,
            AppsFlyerProperties properties) {
        this.afErrorLog = errorHandler;
        this.AFLogger = identifierProvider;
        this.afInfoLog = properties;
    }

    /**
     * Collects device and app facts into one map: model, brand, SDK level as a decimal string,
     * package name, an identifier from the provider, and values from AFb1wSDK and AFb1vSDK. The
     * payload builder nests it whole, and the header builder picks single entries out of it.
     */
    private Map<String, Object> AFInAppEventParameterName() {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        map.put(StringDecoder.decode("", ""), AFLogger.AFInAppEventType.AFInAppEventType(StringDecoder.decode("", "")));
        map.put(StringDecoder.decode("", ""), Build.MODEL);
        // The key is decoded at run time; getKeyRepeatDelay() >> 16 is 0 for any delay below 65536
        // ms, so the decoded length is 5. It is interned so equal keys share one instance.
        map.put(values(new int[]{1067524664, 1631839199, 1218275557, 634646297}, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Build.BRAND);
        map.put(StringDecoder.decode("", ""), Integer.toString(Build.VERSION.SDK_INT));
        String key = StringDecoder.decode("", "");
        Context context = AFLogger.AFKeystoreWrapper.values;
        map.put(key, AFb1wSDK.AFInAppEventParameterName(context, context.getPackageName()));
        map.put(StringDecoder.decode("", ""), AFLogger.AFKeystoreWrapper.values.getPackageName());
        map.put(StringDecoder.decode("", ""), new AFb1vSDK().values());
        int step = afDebugLog + 61;
        AFLogger$LogLevel = step % 128;
        if (step % 2 != 0) {
            return map;
        }
        int unused = 50 / 0;
        return map;
    }

    static void AFInAppEventType() {
        // Replaces the table used by every later decode.
        afRDLog = new int[]{};
    }

    /**
     * Signs a list of parts. Arrays.asList is fixed-size, so the list is copied before a decoded
     * constant is inserted at index 1; for parts (m, id, a) the list becomes (m, c, id, a). The
     * array goes through AFb1rSDK, and the result is keyed with key + suffix + a constant. Needs
     * at least one part, or add(1, …) throws IndexOutOfBoundsException.
     */
    private static String AFKeystoreWrapper(String key, String suffix, String... parts) {
        List<String> list = new ArrayList<>(Arrays.asList(parts));
        list.add(1, StringDecoder.decode("", ""));
        String signature = AFb1rSDK.AFInAppEventType(AFb1rSDK.AFInAppEventType(list.toArray(new String[0])), key + suffix + StringDecoder.decode("", ""));
        int step = AFLogger$LogLevel + 115;
        afDebugLog = step % 128;
        int parity = step % 2;
        return signature;
    }

    /**
     * Formats a host/path URL. If the configured host name equals a decoded constant, a decoded
     * default host is used instead; isSecure picks between the two format strings.
     */
    private static String AFKeystoreWrapper(boolean isSecure, String path) {
        String hostName = AppsFlyerLib.getInstance().getHostName();
        boolean isHostNameSet;
        if (StringDecoder.decode("", "").equals(hostName)) {
            isHostNameSet = false;
        } else {
            int step = AFLogger$LogLevel + 79;
            afDebugLog = step % 128;
            int parity = step % 2;
            isHostNameSet = true;
        }
        String baseUrlFormat = !isSecure ? AFInAppEventType : AFKeystoreWrapper;
        Object[] formatArg = new Object[2];
        if (isHostNameSet) {
            int step = afDebugLog + 89;
            AFLogger$LogLevel = step % 128;
            int parity = step % 2;
        } else {
            hostName = StringDecoder.decode("", "");
        }
        formatArg[0] = hostName;
        formatArg[1] = path;
        // Argument order is host name, then path, to match the format.
        String urlHost = String.format(baseUrlFormat, formatArg);
        int finalStep = AFLogger$LogLevel + 95;
        afDebugLog = finalStep % 128;
        if (finalStep % 2 == 0) {
            return urlHost;
        }
        throw null;
    }

    /**
     * Overwrites the request's secure flag, changing the caller's object, and pairs it with the
     * error handler's values and the parser.
     */
    private <T> AFb1aSDK<T> valueOf(AFb1wSDK request, AFc1rSDK<T> responseParser, boolean isSecure) {
        request.values = isSecure;
        AFb1xSDK errorHandler = this.afErrorLog;
        AFb1aSDK<T> response = new AFb1aSDK<>(request, errorHandler.values, responseParser);
        int step = afDebugLog + 75;
        AFLogger$LogLevel = step % 128;
        int parity = step % 2;
        return response;
    }

    /**
     * Returns the inverse of the stored boolean property; when the property is absent the default
     * of true applies, so the result is false.
     */
    private boolean valueOf() {
        int step = AFLogger$LogLevel + 35;
        afDebugLog = step % 128;
        int parity = step % 2;
        if (this.afInfoLog.getBoolean(StringDecoder.decode("", ""), true)) {
            int innerStep = AFLogger$LogLevel + 47;
            afDebugLog = innerStep % 128;
            if (innerStep % 2 == 0) {
                return false;
            }
            int unused = 38 / 0;
            return false;
        }
        int finalStep = afDebugLog + 39;
        AFLogger$LogLevel = finalStep % 128;
        int finalParity = finalStep % 2;
        return true;
    }

    /**
     * Shared path for most public methods; whatever flag the request had, the property-derived
     * flag from valueOf() replaces it.
     */
    private <T> AFb1aSDK<T> values(AFb1wSDK request, AFc1rSDK<T> responseParser) {
        int step = AFLogger$LogLevel + 123;
        afDebugLog = step % 128;
        if (step % 2 == 0) {
            return valueOf(request, responseParser, valueOf());
        }
        valueOf(request, responseParser, valueOf());
        throw null;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over the key table.
    private static String values(int[] src, int realLength) {
        // The cipher state (index and both halves) lives in static fields of AFf1xSDK, so
        // concurrent decodes must hold this lock or they would overwrite each other's halves.
        synchronized (AFf1xSDK.AFKeystoreWrapper) {
            char[] block = new char[4];
            // Each int gives two 16-bit chars, so the output can hold up to twice src.length
            // chars.
            char[] work = new char[src.length << 1];
            int[] keys = afRDLog.clone();
            AFf1xSDK.AFInAppEventType = 0;
            // Consumes two ints per pass, so src.length must be even or src[index + 1] throws.
            while (AFf1xSDK.AFInAppEventType < src.length) {
                int index = AFf1xSDK.AFInAppEventType;
                block[0] = (char) (src[index] >> 16);
                block[1] = (char) src[index];
                block[2] = (char) (src[index + 1] >> 16);
                block[3] = (char) src[index + 1];
                // Rebuilds the two 32-bit halves from the four chars split above.
                AFf1xSDK.values = (block[0] << 16) + block[1];
                AFf1xSDK.valueOf = (block[2] << 16) + block[3];
                AFf1xSDK.AFInAppEventType(keys);
                // Each round XORs the left half with a key, mixes it into the right through
                // AFf1xSDK.AFKeystoreWrapper, and swaps the halves; with keys[16] and keys[17]
                // used after the loop, the table needs at least 18 entries.
                for (int round = 0; round < 16; round++) {
                    AFf1xSDK.values ^= keys[round];
                    AFf1xSDK.valueOf = AFf1xSDK.AFKeystoreWrapper(AFf1xSDK.values) ^ AFf1xSDK.valueOf;
                    int swap = AFf1xSDK.values;
                    AFf1xSDK.values = AFf1xSDK.valueOf;
                    AFf1xSDK.valueOf = swap;
                }
                // Undoes the swap left by the last round before the final key whitening.
                int swap = AFf1xSDK.values;
                AFf1xSDK.values = AFf1xSDK.valueOf;
                AFf1xSDK.valueOf = swap;
                AFf1xSDK.valueOf ^= keys[16];
                AFf1xSDK.values ^= keys[17];
                int left = AFf1xSDK.values;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = AFf1xSDK.valueOf;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                AFf1xSDK.AFInAppEventType(keys);
                int i = AFf1xSDK.AFInAppEventType;
                // Ints i and i+1 fill chars 2i..2i+3; for i = 2 the block lands in work[4..7].
                work[i << 1] = block[0];
                work[(i << 1) + 1] = block[1];
                work[(i << 1) + 2] = block[2];
                work[(i << 1) + 3] = block[3];
                AFf1xSDK.AFInAppEventType = i + 2;
            }
            // Trims to realLength, which must not exceed 2 * src.length; 4 ints give 8 chars, and
            // a realLength of 5 keeps the first five.
            return new String(work, 0, realLength);
        }
    }

    public final AFb1aSDK<String> AFInAppEventParameterName(Map<String, Object> payload, String customerId) {
        try {
            // The URL ends with the app package name.
            String urlSecureAction = String.format(StringDecoder.decode("", ""), AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName())
                    + AFLogger.AFKeystoreWrapper.values.getPackageName();
            byte[] bodyMap;
            try {
                // The body comes from a reflectively invoked static method taking (Map, String);
                // the args are ordered payload then customer id to match. The platform calls in
                // the class lookup all return 0, so the lookup gets 62912, 62 and 31.
                Object[] args = new Object[2];
                args[1] = customerId;
                args[0] = payload;
                // Looks up a class at runtime and invokes one of its static methods reflectively.
                bodyMap = (byte[]) ((Class) AFa1ySDK.values((char) (View.resolveSize(0, 0) + 62912),
                        62 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 31))
                        .getMethod(StringDecoder.decode("", ""), Map.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the real error, and a throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Sent through values(), so the secure flag comes from the stored property.
            AFb1aSDK execute = values(new AFb1wSDK(urlSecureAction, bodyMap, StringDecoder.decode("", ""), Collections.emptyMap(), true), new AFc1uSDK());
            int step = AFLogger$LogLevel + 51;
            afDebugLog = step % 128;
            int parity = step % 2;
            return execute;
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked exceptions, without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same flow as the map variant, but the URL and the constructor's boolean come from
     * requestSpec, and the reflective method takes (AFa1tSDK, String).
     */
    public final AFb1aSDK<String> AFInAppEventType(AFa1tSDK requestSpec, String customerId) {
        try {
            byte[] bodyMap;
            try {
                Object[] args = new Object[2];
                args[1] = customerId;
                args[0] = requestSpec;
                // Both results are 0.0, so the sign expressions below give 0 and the lookup
                // arguments match the other reflective calls.
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Looks up a class at runtime and invokes one of its static methods reflectively.
                bodyMap = (byte[]) ((Class) AFa1ySDK.values((char) (62912
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62,
                        View.combineMeasuredStates(0, 0) + 31))
                        .getMethod(StringDecoder.decode("", ""), AFa1tSDK.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AFb1aSDK execute = values(new AFb1wSDK(requestSpec.afInfoLog, bodyMap, StringDecoder.decode("", ""), Collections.emptyMap(), requestSpec.valueOf()), new AFc1uSDK());
            int step = afDebugLog + 121;
            AFLogger$LogLevel = step % 128;
            int parity = step % 2;
            return execute;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a body-less request whose URL is the formatted base, package name, both segments with
     * decoded separators, and a value AFb1uSDK computes from the context passed in a
     * WeakReference; AFc1zSDK parses the reply into a map.
     */
    public final AFb1aSDK<Map<String, Object>> AFKeystoreWrapper(String firstSegment, String secondSegment) {
        StringBuilder builder = new StringBuilder()
                .append(String.format(valueOf, AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName()))
                .append(AFLogger.AFKeystoreWrapper.values.getPackageName())
                .append(firstSegment)
                .append(StringDecoder.decode("", ""))
                .append(secondSegment)
                .append(StringDecoder.decode("", ""));
        AFb1cSDK provider = AFLogger;
        String url = builder.append(AFb1uSDK.AFInAppEventParameterName(new WeakReference<>(provider.AFKeystoreWrapper.values))).toString();
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        AFb1wSDK request = new AFb1wSDK(url, null, StringDecoder.decode("", ""), headers, false);
        // Sets the request's AFLogger field to 10000, a value also used in valueOf(String).
        request.AFLogger = 10000;
        AFb1aSDK execute = values(request, new AFc1zSDK());
        int step = afDebugLog + 35;
        AFLogger$LogLevel = step % 128;
        int parity = step % 2;
        return execute;
    }

    /**
     * Signed request with no body: headers carry the launch UUID, selected device-map entries, and
     * a signature over method, launch id, both segments and the device value.
     */
    public final AFb1aSDK<Map<String, String>> AFKeystoreWrapper(String firstSegment, String secondSegment, UUID uuid, String signingKey) {
        String requestMethod = StringDecoder.decode("", "");
        String launchId = uuid.toString();
        String url = String.format(values, AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName())
                + StringDecoder.decode("", "") + firstSegment + StringDecoder.decode("", "") + secondSegment;
        Map<String, Object> deviceMap = AFInAppEventParameterName();
        // String.valueOf turns a missing map entry into the text "null", never a Java null.
        String deviceValue = String.valueOf(deviceMap.get(StringDecoder.decode("", "")));
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode("", ""), uuid.toString());
        hashMap.put(StringDecoder.decode("", ""), deviceValue);
        hashMap.put(StringDecoder.decode("", ""), String.valueOf(deviceMap.get(StringDecoder.decode("", ""))));
        hashMap.put(StringDecoder.decode("", ""), String.valueOf(deviceMap.get(StringDecoder.decode("", ""))));
        hashMap.put(StringDecoder.decode("", ""), String.valueOf(deviceMap.get(StringDecoder.decode("", ""))));
        hashMap.put(StringDecoder.decode("", ""), String.valueOf(deviceMap.get(StringDecoder.decode("", ""))));
        // keyCodeFromString("") gives 0, so the header name is 12 chars from 6 ints with nothing
        // trimmed; the same name is used in the payload request. The signed list is (method,
        // constant, launchId, launchId, first, second, device).
        hashMap.put(values(new int[]{-241347070, -581752973, 2062036802, 672860233, -1235466147, 1304496251}, KeyEvent.keyCodeFromString("") + 12).intern(), AFKeystoreWrapper(signingKey, launchId, requestMethod, launchId, firstSegment, secondSegment, deviceValue));
        AFb1aSDK execute = values(new AFb1wSDK(url, null, requestMethod, hashMap, false), new AFc1tSDK());
        int step = AFLogger$LogLevel + 15;
        afDebugLog = step % 128;
        if (step % 2 == 0) {
            return execute;
        }
        throw null;
    }

    /**
     * Posts a signed JSON payload made of a constant, the launch id, the caller's map, the device
     * map and, only when non-null, optionalValue.
     */
    public final AFb1aSDK<String> AFKeystoreWrapper(String pathSegment, Map<String, String> map, String optionalValue, UUID uuid, String signingKey) {
        String launchId = uuid.toString();
        Map serverPayload = new HashMap();
        serverPayload.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        serverPayload.put(StringDecoder.decode("", ""), launchId);
        serverPayload.put(StringDecoder.decode("", ""), map);
        serverPayload.put(StringDecoder.decode("", ""), AFInAppEventParameterName());
        if (optionalValue != null) {
            int step = afDebugLog + 115;
            AFLogger$LogLevel = step % 128;
            int parity = step % 2;
            serverPayload.put(StringDecoder.decode("", ""), optionalValue);
            int innerStep = AFLogger$LogLevel + 39;
            afDebugLog = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        // Serialized once, so the signature and the body bytes come from the same string.
        String payloadBodyJson = AFa1lSDK.AFInAppEventType(serverPayload).toString();
        String requestMethod = StringDecoder.decode("", "");
        Map<String, String> hashMap = new HashMap<>();
        // combineMeasuredStates(0, 0) is 0, giving the same 12-char header name as the no-body
        // signed request.
        hashMap.put(values(new int[]{-241347070, -581752973, 2062036802, 672860233, -1235466147, 1304496251}, 12 - View.combineMeasuredStates(0, 0)).intern(), AFKeystoreWrapper(signingKey, launchId, requestMethod, payloadBodyJson));
        String url = String.format(values, AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName())
                + StringDecoder.decode("", "") + pathSegment;
        // Calls valueOf directly with true, so the property that values() consults has no effect
        // here.
        return valueOf(new AFb1wSDK(url, payloadBodyJson.getBytes(Charset.forName(StringDecoder.decode("", ""))), requestMethod, hashMap, false), new AFc1uSDK(), true);
    }

    /**
     * Sends the payload as JSON; getBytes() without a charset uses the platform default.
     */
    public final AFb1aSDK<String> AFKeystoreWrapper(Map<String, Object> payload) {
        String url = String.format(AFInAppEventParameterName, AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName())
                + AFLogger.AFKeystoreWrapper.values.getPackageName();
        byte[] bodyMap = new JSONObject(payload).toString().getBytes();
        AFb1aSDK execute = values(new AFb1wSDK(url, bodyMap, StringDecoder.decode("", ""), Collections.emptyMap(), false), new AFc1uSDK());
        int step = AFLogger$LogLevel + 83;
        afDebugLog = step % 128;
        if (step % 2 == 0) {
            return execute;
        }
        int unused = 8 / 0;
        return execute;
    }

    /**
     * Same flow as AFInAppEventParameterName(Map, String), but the URL format is decoded
     * separately.
     */
    public final AFb1aSDK<String> AFKeystoreWrapper(Map<String, Object> payload, String customerId) {
        try {
            String url = String.format(StringDecoder.decode("", ""), AppsFlyerLib.getInstance().getHostPrefix(), AFa1aSDK.values().getHostName())
                    + AFLogger.AFKeystoreWrapper.values.getPackageName();
            byte[] contentBody;
            try {
                Object[] args = new Object[2];
                args[1] = customerId;
                args[0] = payload;
                // Looks up a class at runtime and invokes one of its static methods reflectively.
                contentBody = (byte[]) ((Class) AFa1ySDK.values((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62912),
                        Color.argb(0, 0, 0, 0) + 62, View.MeasureSpec.makeMeasureSpec(0, 0) + 31))
                        .getMethod(StringDecoder.decode("", ""), Map.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AFb1aSDK execute = values(new AFb1wSDK(url, contentBody, StringDecoder.decode("", ""), Collections.emptyMap(), true), new AFc1uSDK());
            int step = afDebugLog + 81;
            AFLogger$LogLevel = step % 128;
            int parity = step % 2;
            return execute;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * URL and body both come from the report object; the body is read once before the request is
     * built.
     */
    public final AFb1aSDK<String> valueOf(AFe1vSDK reportPayload) {
        byte[] reportBody = reportPayload.values();
        AFb1aSDK execute = values(new AFb1wSDK(reportPayload.afInfoLog, reportBody, StringDecoder.decode("", ""), Collections.emptyMap(), true), new AFc1uSDK());
        int step = afDebugLog + 83;
        AFLogger$LogLevel = step % 128;
        int parity = step % 2;
        return execute;
    }

    /**
     * Fetches a caller-supplied URL with no body, clears AFKeystoreWrapper on the request and sets
     * AFLogger to 10000.
     */
    public final AFb1aSDK<String> valueOf(String url) {
        AFb1wSDK request = new AFb1wSDK(url, null, StringDecoder.decode("", ""), Collections.emptyMap(), false);
        request.AFLogger = 10000;
        request.AFKeystoreWrapper = false;
        AFb1aSDK execute = values(request, new AFc1uSDK());
        int step = afDebugLog + 3;
        AFLogger$LogLevel = step % 128;
        if (step % 2 != 0) {
            return execute;
        }
        throw null;
    }

    /**
     * The int argument is never read; the URL comes from AFKeystoreWrapper(useSecure, address),
     * and AFc1sSDK parses the reply into an AFb1sSDK.
     */
    public final AFb1aSDK<AFb1sSDK> valueOf(boolean useSecure, String address, int ignored) {
        String url = AFKeystoreWrapper(useSecure, address);
        AFb1wSDK configRequest = new AFb1wSDK(url, StringDecoder.decode("", ""));
        // A lower value (1500) for the same field than the 10000 used in valueOf(String).
        configRequest.AFLogger = 1500;
        AFb1aSDK execute = values(configRequest, new AFc1sSDK());
        int step = AFLogger$LogLevel + 57;
        afDebugLog = step % 128;
        int parity = step % 2;
        return execute;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; the RuntimeException return
        // type lets callers write throw rethrowUnchecked(e) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }
}
