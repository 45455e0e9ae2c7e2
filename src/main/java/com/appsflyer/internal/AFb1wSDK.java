/*
 * Combines static helpers that query the package manager with a small holder for a request. The
 * helpers read the version name and code of a package, check a permission for the current process,
 * hash the first signing certificate, compare the device brand, test whether any service handles
 * an intent, and merge a URI's query parameters and parts into a map. The holder keeps two
 * strings, a byte array, a string map and several flags, read back through the final getters.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class AFb1wSDK {
    private boolean afDebugLog;
    public boolean values;
    public boolean AFKeystoreWrapper;
    public int AFLogger;
    public String AFInAppEventParameterName;
    public String AFInAppEventType;
    private byte[] afInfoLog;
    public Map<String, String> valueOf;
    private boolean afRDLog;

    /**
     * Unlike the other constructors, this leaves every field at its Java default: all flags false,
     * AFLogger 0, references null.
     */
    public AFb1wSDK() {
    }

    public AFb1wSDK(String str, String str2) {
        // Delegates with no byte array, a new empty mutable map and the flag false.
        this(str, null, str2, new HashMap(), false);
    }

    public AFb1wSDK(String str, byte[] bytes, String str2, Map<String, String> map, boolean flag) {
        this.afDebugLog = true;
        this.values = false;
        this.AFKeystoreWrapper = true;
        // -1 is the starting value here, whereas the no-arg constructor leaves it at 0.
        this.AFLogger = -1;
        this.AFInAppEventType = str;
        this.afInfoLog = bytes;
        this.AFInAppEventParameterName = str2;
        this.valueOf = map;
        this.afRDLog = flag;
    }

    public static String AFInAppEventParameterName(Context context, String str) {
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            com.appsflyer.AFLogger.afErrorLog(e.getMessage(), e);
            // A missing package gives an empty string rather than an exception; a package that is
            // found can still report a null versionName.
            return "";
        }
    }

    public static long AFInAppEventType(Context context, String str) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            // API 28 and later expose the full long version code; older releases only have the int
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            com.appsflyer.AFLogger.afErrorLog(e.getMessage(), e);
            return 0L;
        }
    }

    public static boolean AFKeystoreWrapper(Context context, String str) {
        // Checks the permission for this process's own pid and uid and logs the raw result code
        // before converting it to a boolean.
        int checkPermission = context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        com.appsflyer.AFLogger.afRDLog(StringDecoder.key("", "") + str + StringDecoder.key("", "") + checkPermission);
        return checkPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null when the package reports no signatures; lookup, certificate and digest failures
     * propagate to the caller.
     */
    public static String valueOf(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, CertificateException {
        X509Certificate x509Certificate;
        Signature[] signatureArr = packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
        if (signatureArr == null) {
            return null;
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.key("", ""));
        // Only the first signature is hashed, even when the package has several.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signatureArr[0].toByteArray());
        x509Certificate = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);
        MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.key("", ""));
        messageDigest.update(x509Certificate.getEncoded());
        // Signum 1 makes the digest a non-negative number before it is formatted.
        return String.format(StringDecoder.key("", ""), new BigInteger(1, messageDigest.digest()));
    }

    public static boolean valueOf() {
        // The comparison is exact and case-sensitive.
        return Build.BRAND.equals(StringDecoder.key("", ""));
    }

    /**
     * Mutates and returns the given map rather than a copy. Query values overwrite existing
     * entries with the same name, and the URI's path, scheme and host are added last, so they
     * override any earlier entries under those keys.
     */
    static Map<String, String> values(Context context, Map<String, String> map, Uri uri) {
        String key = StringDecoder.key("", "");
        for (String str : uri.getQueryParameterNames()) {
            String queryParameter = uri.getQueryParameter(str);
            if (!map.containsKey(str)) {
                // Some query parameter names are stored under other keys
                char c = 65535;
                int hashCode = str.hashCode();
                if (hashCode != -1420799080) {
                    if (hashCode != 99) {
                        if (hashCode == 110987 && str.equals(StringDecoder.key("", ""))) {
                            c = 1;
                        }
                    } else if (str.equals(StringDecoder.key("", ""))) {
                        c = 0;
                    }
                } else if (str.equals(StringDecoder.key("", ""))) {
                    c = 2;
                }
                // Case 0 and case 1 each map to their own decoded key, case 2 maps to the key held
                // in the local variable key, and any other name is kept.
                str = c != 0 ? c != 1 ? c != 2 ? str : key : StringDecoder.key("", "") : StringDecoder.key("", "");
            }
            map.put(str, queryParameter);
        }
        try {
            if (!map.containsKey(StringDecoder.key("", ""))) {
                String installTimeKey = StringDecoder.key("", "");
                // Locale.US keeps the digits and month names fixed whatever the device locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.key("", ""), Locale.US);
                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.key("", "")));
                map.put(installTimeKey, simpleDateFormat.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            com.appsflyer.AFLogger.afErrorLog(StringDecoder.key("", ""), e);
        }
        if (map.containsKey(StringDecoder.key("", ""))) {
            // A default is filled in only when the first key is present and the second is absent,
            // so an existing value is never replaced.
            if (!map.containsKey(StringDecoder.key("", ""))) {
                map.put(StringDecoder.key("", ""), StringDecoder.key("", ""));
            }
        }
        // The local key can be present because case 2 renamed a query parameter to it.
        if (map.containsKey(key)) {
            map.remove(StringDecoder.key("", ""));
        }
        String pathKey = StringDecoder.key("", "");
        String path = uri.getPath();
        if (path != null) {
            map.put(pathKey, path);
        }
        String schemeKey = StringDecoder.key("", "");
        String scheme = uri.getScheme();
        if (scheme != null) {
            map.put(schemeKey, scheme);
        }
        String hostKey = StringDecoder.key("", "");
        String host = uri.getHost();
        if (host != null) {
            map.put(hostKey, host);
        }
        return map;
    }

    public static boolean values(Context context, Intent intent) {
        // True when at least one service resolves the intent.
        return context.getPackageManager().queryIntentServices(intent, 0).size() > 0;
    }

    public final boolean AFInAppEventParameterName() {
        return afDebugLog;
    }

    public final byte[] AFInAppEventType() {
        return afInfoLog;
    }

    public final boolean AFKeystoreWrapper() {
        return afRDLog;
    }

    /**
     * Returns the AFKeystoreWrapper field, not the AFLogger field.
     */
    public final boolean AFLogger() {
        return AFKeystoreWrapper;
    }

    public final boolean values() {
        return values;
    }
}
