package com.appsflyer.internal;

import android.content.Context;

/**
 * Base request holding three flags. Two are final, are set by the constructor and are read through
 * init() and afWarnLog(). One is public and mutable and is read through AFLogger().
 */
public abstract class AFe1zSDK extends AFa1tSDK {

    /**
     * No constructor sets this, so it stays false until a caller assigns it.
     */
    public boolean getLevel;

    private final boolean afWarnLog;

    private final boolean AFVersionDeclaration;

    AFe1zSDK() {
        // Passing only nulls takes every default: both final flags become true and the superclass
        // receives false.
        this(null, null ,null, null, null ,null);
    }

    /**
     * Flags left null default to true; the last flag defaults to false
     */
    public AFe1zSDK(String requestName, String queryParams, Boolean runWhenInited, Boolean runBypassInShutOff, Boolean runHandlerInDeferredAction, Context context) {
        super(requestName, queryParams, Boolean.valueOf(runHandlerInDeferredAction != null ? runHandlerInDeferredAction.booleanValue() : false), context);
        this.afWarnLog = runWhenInited != null ? runWhenInited.booleanValue() : true;
        this.AFVersionDeclaration = runBypassInShutOff != null ? runBypassInShutOff.booleanValue() : true;
    }

    public final boolean AFLogger() {
        return this.getLevel;
    }

    public final boolean afWarnLog() {
        return this.AFVersionDeclaration;
    }

    public final boolean init() {
        return this.afWarnLog;
    }
}
