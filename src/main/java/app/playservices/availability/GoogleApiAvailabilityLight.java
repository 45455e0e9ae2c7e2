package app.playservices.availability;

import android.content.Context;

import app.resources.StringDecoder;

/**
 * Singleton around GooglePlayServicesAvailability checks. Its text constants are decoded and the
 * version code is copied once, when the class loads.
 */
public class GoogleApiAvailabilityLight {
  private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();
  static final String INTERNAL_EXTRA_TEXT;
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE;
  public static final String SHARED_EXTRA_TEXT;
  public static final String SHARED_TEXT;
  static final String INTERNAL_TEXT;

  static {
    SHARED_TEXT = StringDecoder.decode("", "");
    SHARED_EXTRA_TEXT = StringDecoder.decode("", "");
    INTERNAL_TEXT = StringDecoder.decode(
        "",
        "");
    INTERNAL_EXTRA_TEXT = StringDecoder.decode("", "");
    GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  }

  GoogleApiAvailabilityLight() {
  }

  /**
   * The incoming value is replaced by the checked status. If the helper reports that services may
   * be updating, the method returns 18 in place of that status.
   */
  public int isGooglePlayServicesAvailable(Context context, int i) {
    i = GooglePlayServicesAvailability.isGooglePlayServicesAvailable(context, i);
    if (GooglePlayServicesAvailability.isPlayServicesPossiblyUpdating(context, i)) {
      return 18;
    }
    return i;
  }

  public static GoogleApiAvailabilityLight getInstance() {
    return INSTANCE;
  }
}
