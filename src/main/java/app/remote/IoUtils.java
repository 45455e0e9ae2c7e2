package app.remote;

import android.os.IBinder;
import android.os.IInterface;

import app.strings.StringDecoder;

public abstract class IoUtils extends BinderStub implements IRemoteApi {

    public static IRemoteApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.INSTANCE("", ""));
        if (queryLocalInterface instanceof IRemoteApi) {
            return (IRemoteApi) queryLocalInterface;
        }
        return new RemoteProxy(binder);
    }

}
