package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with two remote calls, each of which can throw RemoteException: an ID getter
 * and a limit-ad-tracking query that takes a boolean.
 */
public interface IAdvertisingIdService extends IInterface {

    boolean isLimitAdTrackingEnabled(boolean b) throws RemoteException;
    String getId() throws RemoteException;

}
