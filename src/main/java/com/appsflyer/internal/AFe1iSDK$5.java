/*
 * Observer that, on any notification, ignores its arguments and runs the Runnable held in the
 * given AFe1iSDK's AFInAppEventType field.
 */
package com.appsflyer.internal;

import java.util.Observable;
import java.util.Observer;

final class AFe1iSDK$5 implements Observer {
    private AFe1iSDK AFInAppEventType;

    AFe1iSDK$5(AFe1iSDK sdk) {
        this.AFInAppEventType = sdk;
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        this.AFInAppEventType.AFInAppEventType.run();
    }
}
