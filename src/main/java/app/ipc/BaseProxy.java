/*
 * Base for binder proxies that send every call as transaction code 1, with the interface token
 * written first. newRequest gives a parcel that already holds the token. transact sends it,
 * recycles the request on every path and returns the reply, which the caller must recycle.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.crypto.StringCipher;

@SuppressWarnings("unused")
public class BaseProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected BaseProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = StringCipher.decode("", "");
    }

    protected final Parcel newRequest() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    protected final Parcel transact(Parcel request) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, request, reply, 0);
            // readException rethrows an error sent back by the remote side. On a runtime exception
            // the reply is recycled before rethrowing.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
