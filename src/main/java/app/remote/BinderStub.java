/*
 * Binder that also satisfies IInterface by returning itself from asBinder.
 */
package app.remote;

import android.os.Binder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override public android.os.IBinder asBinder() { return this; }
}
