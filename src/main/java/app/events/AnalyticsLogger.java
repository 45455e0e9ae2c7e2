/*
 * Forwards one named event, whose parameters arrive as a JSON object string, to two analytics
 * SDKs: AppsFlyer gets the parsed values as a map, and the Facebook AppEventsLogger gets them as a
 * Bundle of strings. The two helpers parse the same string separately. Both SDK calls read the
 * application context from ExpiryApplication.instance at call time.
 */
package app.events;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import app.resources.StringDecoder;
import com.ralnotix.slots.app.config.ExpiryApplication;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsLogger {
    private static final String TAG = StringDecoder.decode("",
            "");

    /**
     * The AppsFlyer outcome is only logged by the listener, so an AppsFlyer failure does not stop
     * the Facebook event that is logged right after it.
     */
    public static void logEvent(final String eventName, final String content) {
        Map<String, Object> params = toMap(content);
        AppsFlyerLib.getInstance()
                .logEvent(ExpiryApplication.instance, eventName, params,
                        new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                                Log.d(
                                        StringDecoder.decode("",
                                                ""),
                                        StringDecoder.decode("",
                                                ""));
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.e(
                                        StringDecoder.decode("",
                                                ""),
                                        StringDecoder.decode("",
                                                "") + i
                                                + StringDecoder.decode("",
                                                "") + s);
                            }
                        });
        Bundle bundle = toBundle(content);
        AppEventsLogger.newLogger(ExpiryApplication.instance)
                .logEvent(eventName, bundle);
    }

    /**
     * Builds the AppsFlyer parameter map from the content string.
     */
    private static Map<String, Object> toMap(String content) {
        Map<String, Object> params = new HashMap<>();
        try {
            JSONObject json = new JSONObject(content);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Values keep their JSON types, so a nested object or array stays a JSONObject or
                // JSONArray rather than text.
                params.put(key, json.get(key));
            }
        } catch (JSONException e) {
            // Only the constructor can throw here, so invalid JSON yields an empty map and the
            // event is still sent without parameters.
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Builds the Facebook parameter Bundle, which holds only strings.
     */
    private static Bundle toBundle(String content) {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(content);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Each value is flattened with toString, so the number 3 becomes "3" and a nested
                // object becomes its JSON text.
                bundle.putString(key, json.get(key).toString());
            }
        } catch (JSONException e) {
            // As in toMap, invalid JSON leaves the Bundle empty rather than failing the call.
            e.printStackTrace();
        }
        return bundle;
    }
}
