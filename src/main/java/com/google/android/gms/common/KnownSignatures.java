/*
 * Holds a fixed two-entry array of certificates taken from AppContextHolder.
 */
package com.google.android.gms.common;

final class KnownSignatures {
    static final ByteArrayCertificate[] KNOWN_SIGNATURES = { AppContextHolder.CERTIFICATE_3, AppContextHolder.CERTIFICATE_4 };
}
