/*
 * Represents a certificate by its bytes and compares it with any zzz, first by hash and then by
 * content. The hash comes from the 25-byte array given to the constructor, while zzd and the
 * content comparison use getBytes. A RemoteException while querying the other object makes equals
 * return false.
 */
package com.google.android.gms.common;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import strings.StringDecoder;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzy;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class ByteArrayCertificate extends zzy {
    /**
     * Cached Arrays.hashCode of the constructor argument, returned by both zzc and hashCode.
     */
    private final int bytesHash;

    protected ByteArrayCertificate(byte[] bytes) {
        // Arrays of any length but 25 are rejected.
        Preconditions.checkArgument(bytes.length == 25);
        bytesHash = Arrays.hashCode(bytes);
    }

    /**
     * Derived classes must override this to return the actual certificate bytes.
     */
    abstract byte[] getBytes();

    protected static byte[] stringBytes(String text) {
        try {
            return text.getBytes(StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding name is treated as impossible, so it surfaces as
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final IObjectWrapper zzd() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public final int zzc() {
        return bytesHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof zzz)) {
            return false;
        }

        try {
            zzz provider = (zzz) other;
            // The cheap hash check runs first, so zzd is only called when the hashes match.
            if (provider.zzc() != bytesHash) {
                return false;
            }

            IObjectWrapper remote = provider.zzd();
            if (remote == null) {
                return false;
            }

            byte[] bytes = (byte[]) ObjectWrapper.unwrap(remote);
            return Arrays.equals(getBytes(), bytes);
        } catch (RemoteException remoteException) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), remoteException);
            return false;

        }
    }

    @Override
    public final int hashCode() {
        return bytesHash;
    }
}
