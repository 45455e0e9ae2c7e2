/*
 * Declares accessors for a group of shared components, among them an ExecutorService, a
 * PurchaseHandler and a CreateOneLinkHttpTask, so callers can obtain each one from a single
 * provider object.
 */
package com.appsflyer.internal;

import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.PurchaseHandler;

import java.util.concurrent.ExecutorService;

public interface AFc1ySDK {
    ExecutorService AFInAppEventType();

    AFc1xSDK AFKeystoreWrapper();

    AFc1mSDK afErrorLog();

    AFb1cSDK valueOf();

    AFa1lSDK init();

    AFd1lSDK AFLogger$LogLevel();

    PurchaseHandler AFLogger();

    AFe1fSDK getLevel();

    CreateOneLinkHttpTask afInfoLog();

    AFd1oSDK afRDLog();

    AFb1dSDK AFVersionDeclaration();

    AFd1dSDK afDebugLog();

    AFb1pSDK afWarnLog();
}
