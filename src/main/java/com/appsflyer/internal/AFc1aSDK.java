/*
 * Resolves a link's redirect chain before handing the link on. When the target's host is in the
 * given list, AFKeystoreWrapper requests the URL with redirects turned off and follows Location
 * headers itself, for at most five requests, while they stay on listed hosts. It records the final
 * URL, the last status, any error, the intermediate hops and the elapsed time into the shared
 * params map. Either way, the params and a Uri then go to AFa1aSDK.values().AFInAppEventType.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.AFLogger;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AFc1aSDK extends AFc1nSDK<Map<String, Object>> {
    /**
     * compareTo and call both forward to methods inherited from AFc1nSDK.
     */
    public int compareTo(AFc1nSDK<?> other) { return AFInAppEventType(other); }
    public AFc1qSDK call() throws Exception { return AFLogger(); }
    /**
     * Two seconds, used for both the connect and the read timeout of each hop.
     */
    private static final int TIMEOUT_MILLIS = ((int) TimeUnit.SECONDS.toMillis(2));
    private final Context context;
    private final List<String> hosts;
    private final Map<String, Object> params;
    private final Uri targetUri;

    public AFc1aSDK(Context context, Map<String, Object> map, Uri uri, List<String> list) {
        super(AFc1lSDK.afDebugLog, new AFc1lSDK[]{AFc1lSDK.values}, StringDecoder.key("", ""));
        this.context = context;
        this.params = map;
        this.targetUri = uri;
        this.hosts = list;
    }

    private boolean shouldResolve(String str) {
        // A URL containing this marker is never resolved.
        if (str.contains(StringDecoder.key("", ""))) {
            return false;
        }
        AFLogger.afRDLog(new StringBuilder(StringDecoder.key("", "")).append(str).append(StringDecoder.key("", "")).append(this.hosts).toString());
        try {
            // Only the host is compared, so scheme, port and path don't matter, and a URL that
            // can't be parsed counts as off-list.
            return this.hosts.contains(new URL(str).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    @Override
    public final boolean AFInAppEventType() {
        return false;
    }

    @Override
    public final AFc1qSDK AFKeystoreWrapper() {
        if (shouldResolve(this.targetUri.toString())) {
            long currentTimeMillis = System.currentTimeMillis();
            String url = this.targetUri.toString();
            List<String> redirects = new ArrayList<>();
            Number statusCode = null;
            String error = null;
            // Follows at most five redirects while they stay on one of the listed hosts
            for (int i = 0; i < 5; i++) {
                Map<String, Object> response = resolve(Uri.parse(url));
                String location = (String) response.get(StringDecoder.key("", ""));
                // Each pass overwrites these, so the status and error reported are those of the
                // last request.
                statusCode = (Integer) response.get(StringDecoder.key("", ""));
                error = (String) response.get(StringDecoder.key("", ""));
                if (location == null) {
                    break;
                }
                url = location;
                // An off-list location is kept as the final url but is never requested.
                if (!shouldResolve(url)) {
                    break;
                }
                // At most four hops are stored. With hosts listed, A to B to C and then no
                // Location records [B, C] and ends on C. After a fifth redirect, the last location
                // is in url but not in the list.
                if (i < 4) {
                    redirects.add(url);
                }
            }
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.key("", ""), url != null ? url : "");
            // -1 marks that the last request failed before a status was read.
            hashMap.put(StringDecoder.key("", ""), statusCode != null ? statusCode.intValue() : -1);
            if (error != null) {
                hashMap.put(StringDecoder.key("", ""), error);
            }
            if (!redirects.isEmpty()) {
                hashMap.put(StringDecoder.key("", ""), redirects);
            }
            hashMap.put(StringDecoder.key("", ""), System.currentTimeMillis() - currentTimeMillis);
            // params is shared, so both puts happen under its lock, and any reader locking the
            // same map sees them as one step.
            synchronized (this.params) {
                this.params.put(StringDecoder.key("", ""), hashMap);
                this.params.put(StringDecoder.key("", ""), this.targetUri.toString());
            }
            AFa1aSDK.values().AFInAppEventType(this.context, this.params, url != null ? Uri.parse(url) : this.targetUri);
        } else {
            // Off-list or marked links pass through unchanged, with params untouched.
            AFa1aSDK.values().AFInAppEventType(this.context, this.params, this.targetUri);
        }
        return AFc1qSDK.valueOf;
    }

    private static Map<String, Object> resolve(Uri uri) {
        Map<String, Object> hashMap = new HashMap<>();
        try {
            AFLogger.afDebugLog(new StringBuilder(StringDecoder.key("", "")).append(uri.toString()).toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            // Redirects are left to the caller's loop so each hop can be checked against the host
            // list.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setReadTimeout(TIMEOUT_MILLIS);
            httpURLConnection.setConnectTimeout(TIMEOUT_MILLIS);
            httpURLConnection.setRequestProperty(StringDecoder.key("", ""), StringDecoder.key("", ""));
            httpURLConnection.setRequestProperty(StringDecoder.key("", ""), StringDecoder.key("", ""));
            int responseCode = httpURLConnection.getResponseCode();
            hashMap.put(StringDecoder.key("", ""), Integer.valueOf(responseCode));
            // Only codes 300 to 305 read Location, so a 307 or 308 ends the chain as if no
            // redirect came.
            if (300 <= responseCode && responseCode <= 305) {
                hashMap.put(StringDecoder.key("", ""), httpURLConnection.getHeaderField(StringDecoder.key("", "")));
            }
            httpURLConnection.disconnect();
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            return hashMap;
        } catch (Throwable th) {
            // A failure leaves only the error message in the map, with no status.
            hashMap.put(StringDecoder.key("", ""), th.getLocalizedMessage());
            AFLogger.afErrorLog(th.getMessage(), th);
            return hashMap;
        }
    }

    @Override
    public final long values() {
        // One minute, 60000 ms.
        return TimeUnit.MINUTES.toMillis(1);
    }
}
