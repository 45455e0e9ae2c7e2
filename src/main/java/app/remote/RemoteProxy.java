/*
 * Calls an advertising ID service over an IBinder, using inherited BaseProxy helpers to build and
 * send request parcels. Each method writes its arguments, transacts with a fixed code, reads one
 * value from the reply and recycles the reply before returning.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public final class RemoteProxy extends BaseProxy implements IAdvertisingIdService {
    RemoteProxy(IBinder binder) {
        super(binder, StringDecoder.INSTANCE("", ""));
    }


    @Override
    public final boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        Codecs.writeBoolean(newRequestParcel, z);
        // Code 2 selects this call on the remote side, while getId sends code 1 with an empty
        // request.
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        boolean readBoolean = Codecs.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, newRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
