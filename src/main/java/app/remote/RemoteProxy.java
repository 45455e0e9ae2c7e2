package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public final class RemoteProxy extends AppMenu implements IRemoteApi {
    RemoteProxy(IBinder binder) {
        super(binder, StringDecoder.INSTANCE("", ""));
    }


    @Override
    public final boolean setEnabled(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ViewFinder.INSTANCE(newRequestParcel, z);
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        boolean readBoolean = ViewFinder.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String INSTANCE() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, newRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
