package com.google.android.gms.common;

import android.os.RemoteException;
import android.util.Log;

import app.ipc.BinderHolder;
import app.ipc.RemoteService;
import strings.StringDecoder;
import telemetry.CertificateProvider;
import config.telemetry.ObjectPreconditions;
import config.telemetry.TelemetryConfigStub;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class ByteArrayCertificate extends TelemetryConfigStub {
    private final int bytesHash;

    protected ByteArrayCertificate(byte[] bytes) {
        ObjectPreconditions.checkArgument(bytes.length == 25);
        bytesHash = Arrays.hashCode(bytes);
    }

    /**
     * Derived classes must override this to return the actual certificate bytes.
     */
    abstract byte[] getBytes();

    protected static byte[] stringBytes(String api) {
        try {
            return api.getBytes(StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final RemoteService getConfig() {
        return BinderHolder.of(getBytes());
    }

    @Override
    public final int getBytesHash() {
        return bytesHash;
    }

    @Override
    public final boolean equals(Object config) {
        if (config == null || !(config instanceof CertificateProvider)) {
            return false;
        }

        try {
            CertificateProvider provider = (CertificateProvider) config;
            if (provider.getBytesHash() != bytesHash) {
                return false;
            }

            RemoteService remote = provider.getConfig();
            if (remote == null) {
                return false;
            }

            byte[] bytes = (byte[]) BinderHolder.unwrap(remote);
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
