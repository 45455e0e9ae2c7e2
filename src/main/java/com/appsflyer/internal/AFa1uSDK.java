/*
 * Resolves a deep-link URI for an incoming Intent and queues a task to handle it. The instance
 * method values(map, intent, context) first calls the private AFInAppEventType(intent, context,
 * map). That check looks at the given intent's data, then at the data of the saved static intent
 * AFKeystoreWrapper, then at URI strings reached through the key paths in afRDLog. The first URI
 * found is stamped with a timestamp extra, so the same intent is not handled twice, and an
 * AFc1aSDK task is enqueued. If nothing is handled and a DeepLinkListener is set, an AFc1cSDK
 * request may be enqueued instead.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.appsflyer.AFLogger;
import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AFa1uSDK {
    /**
     * Shared instance, created on the first call to values().
     */
    private static AFa1uSDK instance;

    /**
     * Shared list passed to every AFc1aSDK task that the static AFInAppEventType creates.
     */
    static final List<String> valueOf = new ArrayList();
    public static String[] values;
    /**
     * Saved intent, checked second when resolving a URI; the static AFInAppEventType sets it to
     * null after enqueuing a task.
     */
    public static Intent AFKeystoreWrapper;
    public DeepLinkListener AFInAppEventType;
    /**
     * Each inner list is one key path: an extras key, then nested JSON field names that lead to a
     * URI string. The constructor starts it empty.
     */
    public List<List<String>> afRDLog;
    public Map<String, String> afDebugLog;
    public String AFInAppEventParameterName;

    public AFa1uSDK() {
        this.afRDLog = new ArrayList();
    }

    public static AFa1uSDK values() {
        if (instance == null) {
            instance = new AFa1uSDK();
        }
        return instance;
    }

    /**
     * The listener request is enqueued only when no URI was handled, the listener is non-null, a
     * stored int equals 0 and a stored flag is false. The flag at the end is written on every
     * call, whatever the outcome.
     */
    final void values(Map<String, Object> map, Intent intent, Context context) {
        AFa1aSDK.values().AFInAppEventParameterName(context);
        AFc1ySDK appContext = AFa1aSDK.values().AFInAppEventType();
        AFd1oSDK preferenceStore = appContext.afRDLog();
        if (!AFInAppEventType(intent, context, map)) {
            DeepLinkListener deepLinkListener = this.AFInAppEventType;
            if (!(deepLinkListener == null || appContext.valueOf().AFInAppEventType.AFInAppEventType(StringDecoder.key("", "")) != 0 || preferenceStore.AFKeystoreWrapper(StringDecoder.key("", "")))) {
                AFb1oSDK register = new AFb1oSDK(context, appContext);
                AFc1mSDK runner = appContext.afErrorLog();
                AFc1cSDK deepLinkRequest = new AFc1cSDK(register);
                AFd1kSDK.enqueue(runner, deepLinkRequest);
            }
        }
        preferenceStore.values(StringDecoder.key("", ""), true);
    }

    /**
     * Returns true only when a deep-link task has been enqueued. Otherwise it logs and returns
     * false.
     */
    private boolean AFInAppEventType(Intent intent, Context context, Map<String, Object> map) {
        Uri dataFromIntent = AFInAppEventParameterName(intent);
        Uri dataFromIntent2 = AFInAppEventParameterName(AFKeystoreWrapper);
        Uri uri = null;

        // Extras are scanned only for a non-null intent that has extras and a non-empty afRDLog.
        if (!(intent == null)) {
            BaseBundle extras = intent.getExtras();
            if (this.afRDLog != null) {
                if (!(this.afRDLog.isEmpty() || extras == null)) {
                    Iterator<List<String>> it = this.afRDLog.iterator();
                    List<String> keyPath = null;
                    Uri found = null;
                    // The first key of each path is read from the extras, the rest walk into nested JSON
                    while (it.hasNext()) {
                        keyPath = it.next();
                        if (keyPath != null) {
                            Iterator<String> keys = keyPath.iterator();
                            if (keys.hasNext()) {
                                String value = extras.getString(keys.next());
                                if (value != null) {
                                    found = AFInAppEventType(value, keys);
                                    if (found != null) {
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // When found is non-null, keyPath is the matching path, because the loop
                    // breaks right after setting it.
                    if (found != null) {
                        StringBuilder sb = new StringBuilder(StringDecoder.key("", ""));
                        sb.append(keyPath.toString());
                        AFLogger.afDebugLog(sb.toString());
                        AFa1aSDK.AFInAppEventParameterName(map).put(StringDecoder.key("", ""), keyPath);
                        uri = found;
                    }
                }
            }

        } else {

            AFLogger.afDebugLog(StringDecoder.key("", ""));

        }
        // This extra holds the time of handling. If it is already present, the intent counts as
        // handled, so the call logs and returns false.
        String str = StringDecoder.key("", "");

        // Priority is the given intent's data, then the saved intent's data, then the URI found in
        // extras. A non-null dataFromIntent implies a non-null intent, since the helper returns
        // null for null.
        if (dataFromIntent != null) {
            if (!intent.hasExtra(str)) {
                intent.putExtra(str, System.currentTimeMillis());
                AFInAppEventType(context, map, dataFromIntent);
                return true;
            }
            StringBuilder sb2 = new StringBuilder(StringDecoder.key("", ""));
            sb2.append(dataFromIntent.toString());
            sb2.append(StringDecoder.key("", ""));
            AFLogger.afInfoLog(sb2.toString());
            return false;
        } else if (dataFromIntent2 != null) {
            // Here the saved intent is stamped, not the given one.
            if (!AFKeystoreWrapper.hasExtra(str)) {
                AFKeystoreWrapper.putExtra(str, System.currentTimeMillis());
                AFInAppEventType(context, map, dataFromIntent2);
                return true;
            }
            StringBuilder sb3 = new StringBuilder(StringDecoder.key("", ""));
            sb3.append(dataFromIntent2.toString());
            sb3.append(StringDecoder.key("", ""));
            AFLogger.afInfoLog(sb3.toString());
            return false;
        } else if (uri != null) {
            if (!intent.hasExtra(str)) {
                intent.putExtra(str, System.currentTimeMillis());
                AFInAppEventType(context, map, uri);
                return true;
            }
            StringBuilder sb4 = new StringBuilder(StringDecoder.key("", ""));
            sb4.append(uri.toString());
            sb4.append(StringDecoder.key("", ""));
            AFLogger.afInfoLog(sb4.toString());
            return false;
        } else {
            AFLogger.afDebugLog(StringDecoder.key("", ""));
            return false;
        }

    }

    private Uri AFInAppEventType(Object obj, Iterator<String> it) {
        if (obj != JSONObject.NULL) {
            if (it.hasNext()) {
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    String next = it.next();
                    return AFInAppEventType(jSONObject.get(next), it);
                } catch (JSONException unused) {
                }
            } else {
                Uri parsed = Uri.parse(obj.toString());
                if (parsed != null && parsed.getScheme() != null && parsed.getHost() != null) {
                    return parsed;
                }
            }
        }
        return null;
    }

    /**
     * Returns the data only when the intent's action equals one fixed action string.
     */
    static Uri AFInAppEventParameterName(Intent intent) {
        if (intent != null && StringDecoder.key("", "").equals(intent.getAction())) {
            return intent.getData();
        }
        return null;
    }

    /**
     * Builds and enqueues the task, then clears the saved intent so that later calls cannot reuse
     * it.
     */
    static void AFInAppEventType(Context context, Map<String, Object> map, Uri uri) {
        AFc1aSDK deepLinkTask = new AFc1aSDK(context, map, uri, valueOf);
        AFa1aSDK.values().AFInAppEventParameterName(context);
        AFc1mSDK taskRunner = AFa1aSDK.values().AFInAppEventType().afErrorLog();
        AFd1kSDK.enqueue(taskRunner, deepLinkTask);
        AFKeystoreWrapper = null;
    }
}
