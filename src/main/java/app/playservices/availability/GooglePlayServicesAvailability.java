/*
 * Works out an integer status for the package named by GOOGLE_PLAY_SERVICES_PACKAGE, as seen by
 * the calling app. isGooglePlayServicesAvailable first checks a value from the app's manifest. It
 * then loads the services package and, in some cases, the store package, checks their signatures,
 * compares version codes and reads the enabled flag. Each failure returns its own code.
 * isPlayServicesPossiblyUpdating and isUninstalledAppPossiblyUpdating judge whether an absent
 * package may be mid-install, using installer sessions, uninstalled-package records and, through
 * isRestrictedUserProfile, the app's restrictions bundle.
 */
package app.playservices.availability;

import static android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;
import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.UserManager;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.SignatureChecker;

import com.google.android.gms.common.internal.zzag;
import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.zza;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GooglePlayServicesAvailability {

  @Deprecated
  public static final String GOOGLE_PLAY_SERVICES_PACKAGE = StringDecoder.decode("", "");

  public static final String GOOGLE_PLAY_GAMES_PACKAGE = StringDecoder.decode("", "");

  public static final String GOOGLE_PLAY_STORE_PACKAGE = StringDecoder.decode("", "");

  @Deprecated
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

  private static boolean sInstallerFlag;

  static boolean sSignatureFlag;

  static final AtomicBoolean sCanceledAvailabilityNotification = new AtomicBoolean();

  /**
   * When true, isGooglePlayServicesAvailable skips its manifest value check.
   */
  private static final AtomicBoolean sInstallerChecked = new AtomicBoolean();

  @TargetApi(JELLY_BEAN_MR2)
  public static boolean isRestrictedUserProfile(final Context context) {
    // The restrictions lookup is only attempted on API 18 and up; older releases fall through to
    // false.
    if (PlatformVersion.isAtLeastJellyBeanMR2()) {
      Object systemService = context.getSystemService(StringDecoder.decode("", ""));
      Preconditions.checkNotNull(systemService);
      final UserManager userManager = (UserManager) systemService;
      final String packageName = context.getPackageName();
      final BaseBundle applicationRestrictions = userManager.getApplicationRestrictions(packageName);
      // A null bundle or a missing key gives false, since equals on null is false.
      if (applicationRestrictions != null && StringDecoder.decode("", "")
              .equals(applicationRestrictions
                      .getString(StringDecoder.decode("", "")))) {
        return true;
      }
    }
    return false;
  }

  @Deprecated
  public static boolean isPlayServicesPossiblyUpdating(final Context context, final int n) {
    // Status 18 counts as updating without any package lookup, status 1 defers to the package
    // check, and every other status gives false.
    if (n == 18) {
      return true;
    }
    if (n == 1) {
      return isUninstalledAppPossiblyUpdating(context, GOOGLE_PLAY_SERVICES_PACKAGE);
    }
    return false;
  }

  @TargetApi(LOLLIPOP)
  static boolean isUninstalledAppPossiblyUpdating(final Context context, final String s) {
    final boolean equals;
    // Computed up front so the final return can skip the restricted-profile test when the queried
    // package is the services package itself.
    equals = (s.equals(GOOGLE_PLAY_SERVICES_PACKAGE));
    if (PlatformVersion.isAtLeastLollipop()) {
      List<PackageInstaller.SessionInfo> allSessions;
      // Any failure to reach the installer is reported as not updating rather than thrown.
      try {
        final PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        allSessions = packageInstaller.getAllSessions();
      } catch (Exception ex) {
        return false;
      }
      // A matching install session counts even while the package itself is not yet installed.
      for (final PackageInstaller.SessionInfo sessionInfo : allSessions) {
        if (s.equals(sessionInfo.getAppPackageName())) {
          return true;
        }
      }
    }
    final PackageManager packageManager = context.getPackageManager();
    try {
      // MATCH_UNINSTALLED_PACKAGES lets a package that was removed but kept its data still be
      // found; a name that is not found returns false.
      final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(s, PackageManager.MATCH_UNINSTALLED_PACKAGES);
      if (equals) {
        return applicationInfo.enabled;
      }
      return applicationInfo.enabled && !isRestrictedUserProfile(context);
    } catch (PackageManager.NameNotFoundException ex2) {
      return false;
    }
  }

  @Deprecated
  public static int isGooglePlayServicesAvailable(final Context context, final int minApkVersion) {
    try {
      // Only probes that this resource resolves; a failure is logged and the check carries on.
      context.getResources().getString(StringResources.common_google_play_services_unknown_issue);
    } catch (Throwable t) {
      Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }
    final boolean equals = GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_PACKAGE.equals(context.getPackageName());
    // The calling app skips this check when it is itself the services package.
    if (!equals && !GooglePlayServicesAvailability.sInstallerChecked.get()) {
      final int versionCode = zzag.zza(context);
      Label_0097:
      {
        // Zero means the manifest value is absent and throws the missing-value exception. Any
        // other value must equal the version constant: 12451000 passes, while 11000000 throws,
        // carrying 11000000.
        if (versionCode != 0) {
          break Label_0097;
        }
        throw new GooglePlayServicesMissingManifestValueException();
      }
      if (versionCode != GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) {
        throw new GooglePlayServicesIncorrectManifestValueException(versionCode);
      }
    }
    final boolean wearableWithoutPlayStore = DeviceProperties.isWearableWithoutPlayStore(context);
    // set when the store package has to be verified as well
    int verifyPlayStore;
    // The store package is verified only when the device is not a wearable without a store and zzb
    // returns false.
    if (!wearableWithoutPlayStore && !DeviceProperties.zzb(context)) {
      verifyPlayStore = 1;
    } else {
      verifyPlayStore = 0;
    }

    // A negative minApkVersion throws before any package lookup.
    Preconditions.checkArgument(minApkVersion >= 0);
    final String packageName = context.getPackageName();
    final PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo;
    if (verifyPlayStore != 0) {
      try {
        // If the store package cannot be found, the method returns 9 before the services package
        // is examined.
        packageInfo = packageManager.getPackageInfo(GooglePlayServicesAvailability.GOOGLE_PLAY_STORE_PACKAGE, 8256);
      } catch (PackageManager.NameNotFoundException ex) {
        Log.w(StringDecoder.decode("", ""), String.valueOf(packageName).concat(
                StringDecoder.decode("", "")));
        return 9;
      }
    } else {
      packageInfo = null;
    }
    final PackageInfo packageInfo2;
    try {
      // GET_SIGNATURES fills the signatures array that the checks below index.
      packageInfo2 = packageManager.getPackageInfo(GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException ex2) {
      Log.w(StringDecoder.decode("", ""), String.valueOf(packageName)
              .concat(StringDecoder.decode("", "")));
      return 1;
    }
    // getInstance is called before the static isSignatureValid checks.
    SignatureChecker.getInstance(context);
    // All signature checks come before the version check, so a badly signed package returns 9 even
    // when it is also too old.
    if (!SignatureChecker.isSignatureValid(packageInfo2, true)) {
      Log.w(StringDecoder.decode("", ""), String.valueOf(packageName).concat(
              StringDecoder.decode("", "")));
      return 9;
    }
    if (verifyPlayStore != 0) {
      Preconditions.checkNotNull(packageInfo);
      if (!SignatureChecker.isSignatureValid(packageInfo, true)) {
        Log.w(StringDecoder.decode("", ""), String.valueOf(packageName).concat(
                StringDecoder.decode("", "")));
        return 9;
      }
    }
    // Compares only the first signature of each package; a mismatch returns 9.
    if (verifyPlayStore != 0 && packageInfo != null && !packageInfo.signatures[0].equals(packageInfo2.signatures[0])) {
      Log.w(StringDecoder.decode("", ""), String.valueOf(packageName).concat(
              StringDecoder.decode("", "")));
      return 9;
    }
    // Both codes go through zza.zza before comparing, so the test is on those results rather than
    // on raw version codes; a lower result returns 2.
    if (zza.zza(packageInfo2.versionCode) < zza.zza(minApkVersion)) {
      final int versionCode2 = packageInfo2.versionCode;
      Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + packageName
              + StringDecoder.decode("", "") + minApkVersion + StringDecoder.decode("", "") + versionCode2);
      return 2;
    }
    // When the returned PackageInfo carries no applicationInfo, it is fetched again with no flags;
    // if that lookup fails, the method returns 1.
    ApplicationInfo applicationInfo = packageInfo2.applicationInfo;
    if (applicationInfo == null) {
      try {
        applicationInfo = packageManager.getApplicationInfo(GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
      } catch (PackageManager.NameNotFoundException ex3) {
        Log.wtf(StringDecoder.decode("", ""), String.valueOf(packageName).concat(
                StringDecoder.decode("", "")), ex3);
        return 1;
      }
    }
    // A disabled package returns 3; 0 is returned only after every earlier check has passed.
    if (!applicationInfo.enabled) {
      return 3;
    }
    return 0;
  }
}
