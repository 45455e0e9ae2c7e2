package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteApi extends IInterface {

    boolean setEnabled(boolean b) throws RemoteException;
    String INSTANCE() throws RemoteException;

}
