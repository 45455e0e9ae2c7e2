package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.crypto.StringCipher;

@SuppressWarnings("unused")
public class RemoteProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected RemoteProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = StringCipher.decode("", "");
    }

    protected final Parcel newRequest() {
        final Parcel optimizer = Parcel.obtain();
        optimizer.writeInterfaceToken(this.descriptor);
        return optimizer;
    }

    protected final Parcel transact(Parcel request) throws RemoteException {
        final Parcel ignored = Parcel.obtain();
        try {
            this.remote.transact(1, request, ignored, 0);
            ignored.readException();
        } catch (RuntimeException e) {
            ignored.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return ignored;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
