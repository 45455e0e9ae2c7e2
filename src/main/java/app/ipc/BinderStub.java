/*
 * Binder that acts as its own IInterface by returning itself from asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

@SuppressWarnings("unused")
public class BinderStub extends Binder implements IInterface {
    @Override public android.os.IBinder asBinder() { return this; }
}
