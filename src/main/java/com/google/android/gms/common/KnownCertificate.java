/*
 * A certificate type whose final getBytes always returns what the subclass supplies through
 * getCertificateBytes.
 */
package com.google.android.gms.common;

abstract class KnownCertificate extends ByteArrayCertificate {

    KnownCertificate(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] getCertificateBytes();

    @Override
    final byte[] getBytes() {
        return getCertificateBytes();
    }
}
