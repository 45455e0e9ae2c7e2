/*
 * Builds a request task whose parameter map is assembled once, in the constructor. The caller's
 * params are joined by the package name, an optional value from AFb1cSDK.valueOf(), a value
 * computed from the context and package name, and a nested map of identifiers and device details.
 * Subclasses read the finished map through init(). When the task completes, the base handling runs
 * first. The purchase validation callback then gets onFailure if a throwable was recorded and
 * onResponse if a response exists, so both calls can happen for one task.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.os.Build;

import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.PurchaseHandler;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class AFc1eSDK extends AFc1hSDK<String> {

    /**
     * State from the provider; its AFKeystoreWrapper.values is used as the Android Context
     * throughout the constructor.
     */
    private final AFb1cSDK afRDLog;
    private final PurchaseHandler.PurchaseValidationCallback init;
    /**
     * Final request parameters; built once and never rebuilt.
     */
    private final Map<String, Object> AFLogger$LogLevel;
    private final AFd1oSDK afWarnLog;

    /**
     * Only puts into its own HashMap copies, so the caller's params map is left unmodified.
     */
    public AFc1eSDK(AFc1lSDK afLogger, AFc1lSDK[] results, AFc1ySDK stateProvider, String id, Map<String, Object> params, PurchaseHandler.PurchaseValidationCallback callback) {
        super(afLogger, results, stateProvider, id);
        AFb1cSDK valueOf = stateProvider.valueOf();
        this.afRDLog = valueOf;
        this.afWarnLog = stateProvider.afRDLog();
        HashMap hashMap = new HashMap(params);
        Map hashMap2 = new HashMap(hashMap);
        hashMap2.put(StringDecoder.key("", ""), valueOf.AFKeystoreWrapper.values.getPackageName());
        String afDebugLog = AFb1cSDK.valueOf();
        if (afDebugLog != null) {
            hashMap2.put(StringDecoder.key("", ""), afDebugLog);
        }
        String key = StringDecoder.key("", "");
        Context context = this.afRDLog.AFKeystoreWrapper.values;
        hashMap2.put(key, AFb1wSDK.AFInAppEventParameterName(context, context.getPackageName()));
        HashMap hashMap3 = new HashMap();
        String str = null;
        // Each lookup result is added to the nested map only when AFb1nSDK.values(...) returns
        // false for it; a null lookup result gives a null string, which goes through the same
        // check.
        AFa1qSDK contextIdInfo = AFb1xSDK.AFKeystoreWrapper(this.afRDLog.AFKeystoreWrapper.values, new HashMap());
        String contextId = contextIdInfo != null ? contextIdInfo.valueOf : null;
        if (!AFb1nSDK.values(contextId)) {
            hashMap3.put(StringDecoder.key("", ""), contextId);
        }
        AFa1qSDK resolverIdInfo = AFb1xSDK.AFKeystoreWrapper(this.afRDLog.AFKeystoreWrapper.values.getContentResolver());
        String resolverId = resolverIdInfo != null ? resolverIdInfo.valueOf : null;
        if (!AFb1nSDK.values(resolverId)) {
            hashMap3.put(StringDecoder.key("", ""), resolverId);
        }
        AFa1qSDK secondResolverIdInfo = AFb1xSDK.AFKeystoreWrapper(this.afRDLog.AFKeystoreWrapper.values.getContentResolver());
        if (secondResolverIdInfo != null) {
            str = secondResolverIdInfo.valueOf;
        }
        if (!AFb1nSDK.values(str)) {
            hashMap3.put(StringDecoder.key("", ""), str);
        }
        // The property defaults to false when unset, so this value is collected unless the flag
        // has been set to true.
        if (!AppsFlyerProperties.getInstance().getBoolean(StringDecoder.key("", ""), false)) {
            String valueOf2 = afErrorLog.values(this.afWarnLog);
            if (!AFb1nSDK.values(valueOf2)) {
                hashMap3.put(StringDecoder.key("", ""), valueOf2);
            }
        }
        hashMap3.put(StringDecoder.key("", ""), AFb1uSDK.AFInAppEventParameterName(new WeakReference(this.afRDLog.AFKeystoreWrapper.values)));
        // The SDK level is stored as a decimal string, for example 33 becomes "33".
        hashMap3.put(StringDecoder.key("", ""), new StringBuilder().append(Build.VERSION.SDK_INT).toString());
        hashMap3.put(StringDecoder.key("", ""), AFa1aSDK.valueOf);
        // The nested map is stored under a single key of the outer map rather than being merged
        // into it.
        hashMap2.put(StringDecoder.key("", ""), hashMap3);
        this.AFLogger$LogLevel = hashMap2;
        this.init = callback;
    }

    /**
     * Returns the stored instance itself, so any change a caller makes to it is seen by later
     * reads.
     */
    protected final Map<String, Object> init() {
        return this.AFLogger$LogLevel;
    }

    @Override
    protected final boolean afRDLog() {
        return true;
    }

    @Override
    protected final AppsFlyerRequestListener afErrorLog() {
        return null;
    }

    @Override // com.appsflyer.internal.AFc1hSDK
    public final void AFInAppEventParameterName() {
        super.AFInAppEventParameterName();
        Throwable afInfoLog = afInfoLog();
        if (!(afInfoLog == null || this.init == null)) {
            this.init.onFailure(afInfoLog);
        }
        AFc1pSDK<String> afdlog = this.afDebugLog;
        if (!(afdlog == null || this.init == null)) {
            this.init.onResponse(afdlog);
        }
    }
}
