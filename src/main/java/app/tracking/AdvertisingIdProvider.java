/*
 * Fetches the device advertising ID once, on a worker thread started by the constructor, and
 * exposes it and the AppsFlyer user ID to web page scripts. The ID is shared between that thread
 * and JavaScript calls through a volatile field.
 */
package app.tracking;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.strings.StringDecoder;
import com.appsflyer.AppsFlyerLib;
import com.ralnotix.slots.app.config.ExpiryApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdProvider {
    private static final String logTag = StringDecoder.decode("", "");
    /**
     * Volatile so JavaScript calls see the value the worker thread writes; it stays empty until
     * the fetch succeeds.
     */
    private volatile String advertisingId = "";

    public AdvertisingIdProvider() {

        // The advertising ID must be fetched off the main thread
        Thread advertisingIdThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ExpiryApplication.instance);
                    advertisingId = adInfo.getId();
                    String tag = StringDecoder.decode("", "");
                    String logMessage = StringDecoder.decode("", "");
                    Log.d(tag, logMessage + advertisingId);
                } catch (Exception e) {
                    // On failure the ID keeps its empty value.
                    e.printStackTrace();
                }
            }
        });

        advertisingIdThread.start();
    }

    // Returns the advertising ID to JavaScript
    @JavascriptInterface
    public final String getgaid() {
        Log.d(logTag, StringDecoder.decode("", "")+ advertisingId);
        // Returns the empty string if called before the fetch finishes.
        return advertisingId;
    }


    // Returns the AppsFlyer ID to JavaScript
    @JavascriptInterface
    public final String getAppsFlyerId() {
        // Looked up on every call, not cached.
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(ExpiryApplication.instance);
        Log.d(logTag, StringDecoder.decode("", "")+appsFlyerUID);
        return appsFlyerUID;
    }
}
