/*
 * Receives event messages from JavaScript running in a WebView and passes them to AnalyticsLogger.
 * Each message is a JSON object string with two string fields, the event name and its content, and
 * onEvent is the only method exposed to JavaScript.
 */
package app.events;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.resources.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsEventBridge {
    private static final String TAG = StringDecoder.decode("",
            "");

    private void handleEvent(String js) {
        try {
            JSONObject json = new JSONObject(js);
            String eventName = json.getString(StringDecoder.decode("",
                    ""));
            // getString throws if either field is missing, so such a message is printed and no
            // event is logged.
            String content = json.getString(StringDecoder.decode("",
                    ""));

            Log.d(TAG, eventName);
            Log.d(TAG, content);
            AnalyticsLogger.logEvent(eventName, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void onEvent(String js) {
        handleEvent(js);
    }
}
