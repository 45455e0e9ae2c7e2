/*
 * A KnownCertificate whose certificate bytes come from a fixed decoded string rather than the
 * constructor argument.
 */
package com.google.android.gms.common;

import strings.StringDecoder;

final class CertificateWrapper extends KnownCertificate {

    CertificateWrapper(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getCertificateBytes() {
        return ByteArrayCertificate.stringBytes(StringDecoder.decode("", ""));
    }
}
