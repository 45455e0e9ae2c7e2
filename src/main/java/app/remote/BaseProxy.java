package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

/**
 * Base for binder proxies that write the interface token into each request and send transactions
 * with a code chosen by the caller. The descriptor is fixed at construction, and the proxy's
 * binder is returned by asBinder.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = StringDecoder.INSTANCE("", "");
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }


    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }


    /**
     * The request parcel is recycled on every path. The reply is returned for the caller to read
     * and recycle, or is recycled here if a runtime exception is thrown.
     */
    protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // readException rethrows an exception that the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
