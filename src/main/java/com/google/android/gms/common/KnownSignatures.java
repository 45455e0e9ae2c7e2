package com.google.android.gms.common;

final class KnownSignatures {
    static final ByteArrayCertificate[] KNOWN_SIGNATURES = { AppContextHolder.UTILS, AppContextHolder.READER };
}
