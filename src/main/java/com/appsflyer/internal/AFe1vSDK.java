package com.appsflyer.internal;

/**
 * Request that carries a byte body and debug text, and reports the level given to its constructor,
 * or AFInAppEventParameterName when that level is null.
 */
public final class AFe1vSDK extends AFa1tSDK {

    public final AFc1lSDK getLevel;

    @Deprecated
    public AFe1vSDK() {
        this.getLevel = null;
    }

    public AFe1vSDK(String str, byte[] data, String debugInfo, AFc1lSDK level) {
        super(null, str, Boolean.FALSE, null);
        this.afDebugLog = debugInfo;
        valueOf(data);
        this.getLevel = level;
    }

    @Override
    public final AFc1lSDK AFInAppEventParameterName() {
        AFc1lSDK level = this.getLevel;
        if (level != null) {
            return level;
        }
        return AFc1lSDK.AFInAppEventParameterName;
    }
}
