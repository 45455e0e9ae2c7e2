package app.remote;

import android.os.IBinder;
import android.os.IInterface;

import app.strings.StringDecoder;

/**
 * Turns a binder into an IAdvertisingIdService. A null binder gives null; a local object
 * registered for the decoded descriptor is returned as is; anything else is wrapped in a
 * RemoteProxy.
 */
public abstract class AdvertisingIdServiceStub extends BinderStub implements IAdvertisingIdService {

    public static IAdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.INSTANCE("", ""));
        if (queryLocalInterface instanceof IAdvertisingIdService) {
            return (IAdvertisingIdService) queryLocalInterface;
        }
        return new RemoteProxy(binder);
    }

}
