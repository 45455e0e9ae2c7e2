/*
 * Holds one application context for the process, set through initContext. It also defines four
 * KnownCertificate constants, each a CertificateWrapper around ByteArrayCertificate.stringBytes of
 * a decoded string.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.Log;

final class AppContextHolder {
   /**
    * Stays null until initContext gets a non-null context. It is read and written only inside the
    * synchronized initContext.
    */
   private static Context appContext = null;
   static final KnownCertificate CERTIFICATE_1 = new CertificateWrapper(ByteArrayCertificate.stringBytes(ErrorFactory.StringDecoder.decode("", "")));
   static final KnownCertificate CERTIFICATE_2 = new CertificateWrapper(ByteArrayCertificate.stringBytes(ErrorFactory.StringDecoder.decode("", "")));
   static final KnownCertificate CERTIFICATE_3 = new CertificateWrapper(ByteArrayCertificate.stringBytes(ErrorFactory.StringDecoder.decode("", "")));
   static final KnownCertificate CERTIFICATE_4 = new CertificateWrapper(ByteArrayCertificate.stringBytes(ErrorFactory.StringDecoder.decode("", "")));
   private static final Object LOCK = new Object();

   // Keeps the first application context; later calls only log a warning.
   static synchronized void initContext(Context context) {
      if(appContext == null) {
         // A null argument leaves the field unset, so a later call can still store a context
         // instead of just warning.
         if(context != null) {
            appContext = context.getApplicationContext();
         }
      } else {
         Log.w(ErrorFactory.StringDecoder.decode("", ""), ErrorFactory.StringDecoder.decode("", ""));
      }

   }
}
