package com.google.android.gms.common;

abstract class DataFileReader extends ByteArrayCertificate {

    DataFileReader(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] getCertificateBytes();

    @Override
    final byte[] getBytes() {
        return getCertificateBytes();
    }
}
