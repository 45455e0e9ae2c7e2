/*
 * Holds two separate helpers. The constructor keeps the given names that match a pattern,
 * lowercased, logs each one it rejects, and collapses the result to a single fixed entry when one
 * specific name is present. The static AFKeystoreWrapper binds to a service in another package and
 * waits up to 10 seconds for its binder through the one-slot queue in AFa1zSDK. It then reads an
 * id string and a flag through two Binder transactions in AFa1ySDK and returns them as AFa1vSDK.
 * It must run off the main thread, and it unbinds before it returns or throws.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.appsflyer.AFLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

@Deprecated
public final class AFa1cSDK {
    /**
     * Accepted names, or null when no names are given or none pass the filter.
     */
    public String[] AFKeystoreWrapper;

    AFa1cSDK() {
    }

    public AFa1cSDK(String... names) {
        if (names == null || names.length == 0) {
            this.AFKeystoreWrapper = null;
            return;
        }
        Pattern pattern = Pattern.compile(StringDecoder.key("", ""));
        List list = new ArrayList();
        for (String name : names) {
            // Null or non-matching entries are logged and skipped; they do not fail the whole
            // call.
            if (name == null || !pattern.matcher(name).matches()) {
                AFLogger.afWarnLog(StringDecoder.key("", "").concat(String.valueOf(name)));
            } else {
                list.add(name.toLowerCase());
            }
        }
        // When that one name is among the accepted ones, all others are dropped. For example,
        // three valid names including it give a one-element array.
        if (list.contains(StringDecoder.key("", ""))) {
            this.AFKeystoreWrapper = new String[]{StringDecoder.key("", "")};
        } else if (!list.isEmpty()) {
            this.AFKeystoreWrapper = (String[]) list.toArray(new String[0]);
        } else {
            this.AFKeystoreWrapper = null;
        }
    }

    static final class AFa1vSDK {
        final String valueOf;
        private final boolean values;

        AFa1vSDK(String advertisingId, boolean limitAdTracking) {
            this.valueOf = advertisingId;
            this.values = limitAdTracking;
        }

        final boolean AFKeystoreWrapper() {
            return this.values;
        }
    }

    static final class AFa1zSDK implements ServiceConnection {
        /**
         * One-slot hand-off from the binder callback to the waiting caller.
         */
        final LinkedBlockingQueue<IBinder> valueOf;
        /**
         * Marks the connection as used; a second use throws before polling.
         */
        boolean values;

        private AFa1zSDK() {
            this.valueOf = new LinkedBlockingQueue<>(1);
            this.values = false;
        }

        AFa1zSDK(byte b) {
            this();
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // put blocks while the slot is full; on an interrupt the binder is dropped and the
                // caller's poll times out.
                this.valueOf.put(binder);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }

    static final class AFa1ySDK implements IInterface {
        private final IBinder values;

        AFa1ySDK(IBinder binder) {
            this.values = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.values;
        }

        // Transaction 1 returns the advertising id
        public final String values() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.key("", ""));
                this.values.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote before the result is read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        // Transaction 2 returns the limit-ad-tracking flag
        final boolean AFInAppEventParameterName() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.key("", ""));
                boolean enabled = true;
                data.writeInt(1);
                this.values.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero reply counts as true.
                if (reply.readInt() == 0) {
                    enabled = false;
                }
                return enabled;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    static AFa1vSDK AFKeystoreWrapper(Context context) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException, TimeoutException {
        // Rejected on the main thread because ServiceConnection callbacks are delivered there, so
        // a 10-second poll on it would block the very callback it waits for.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.key("", ""));
        }
        // Throws NameNotFoundException when the package is not installed
        context.getPackageManager().getPackageInfo(StringDecoder.key("", ""), 0);
        AFa1zSDK adIdServiceConnection = new AFa1zSDK((byte) 0);
        Intent intent = new Intent(StringDecoder.key("", ""));
        intent.setPackage(StringDecoder.key("", ""));
        try {
            // BIND_AUTO_CREATE starts the service if needed; a false result means no binding and
            // ends in IOException.
            if (context.bindService(intent, adIdServiceConnection, Context.BIND_AUTO_CREATE)) {
                if (adIdServiceConnection.values) {
                    throw new IllegalStateException(StringDecoder.key("", ""));
                }
                adIdServiceConnection.values = true;
                // Waits up to 10 s; null means the service never connected and becomes a
                // TimeoutException.
                IBinder binder = adIdServiceConnection.valueOf.poll(10, TimeUnit.SECONDS);
                if (binder != null) {
                    AFa1ySDK adIdBinder = new AFa1ySDK(binder);
                    // Reads the id first and then the flag, over the same binder.
                    return new AFa1vSDK(adIdBinder.values(), adIdBinder.AFInAppEventParameterName());
                }
                throw new TimeoutException(StringDecoder.key("", ""));
            }
            throw new IOException(StringDecoder.key("", ""));
        } finally {
            // Unbinds on every path, including the IOException thrown when bindService returned
            // false.
            context.unbindService(adIdServiceConnection);
        }
    }
}
