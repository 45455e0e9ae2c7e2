package app.tracking;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.events.AnalyticsLogger;
import app.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public class WebEventBridge {
    private static final String logTag = StringDecoder.decode("", "");
    private final Activity activity;
    public WebEventBridge(Activity activity) {
        this.activity = activity;
    }


    // Receives a JSON event from the web page
    @JavascriptInterface
    public final void firebaseEvent(String str) {
        Log.d(logTag, StringDecoder.decode("", ""));
        forwardJsonEvent(str);
    }

    // Receives a JSON event from the web page
    @JavascriptInterface
    public final void appsFlyerEvent(String str) {
        Log.d(logTag, StringDecoder.decode("", ""));
        forwardJsonEvent(str);
    }

    // Receives a JSON event from the web page
    @JavascriptInterface
    public final void facebookEvent(String str) {
        Log.d(logTag, StringDecoder.decode("", ""));
        forwardJsonEvent(str);
    }

    // Receives an event name and its parameters from the web page
    @JavascriptInterface
    public final void appFlyerOnEvent(String str, String str2) {
        Log.d(logTag, StringDecoder.decode("", ""));
        logAndForward(str, str2);
    }

    // Only logs the call
    @JavascriptInterface
    public void openWebView(String url){
        Log.d(logTag, StringDecoder.decode("", ""));
    }

    private void logAndForward(String name, String params) {
        Log.d(logTag, name);
        Log.d(logTag, params);

        AnalyticsLogger.logEvent(name, params);
    }

    private void forwardJsonEvent(String json) {
        JSONObject event;
        try {
            event = new JSONObject(json);
            String name = event.getString(StringDecoder.decode("", ""));

            Log.d(logTag, name);
            Log.d(logTag, json);

            AnalyticsLogger.logEvent(name, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
