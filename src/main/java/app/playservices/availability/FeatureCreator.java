package app.playservices.availability;

import android.content.Context;

import app.resources.StringDecoder;

public class FeatureCreator {
  private static final FeatureCreator INSTANCE = new FeatureCreator();
  static final String INTERNAL_EXTRA_TEXT;
  public static final int ERROR_RESOLUTION_CODE;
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
    ERROR_RESOLUTION_CODE = GooglePlayServicesAvailability.INSTANCE;
  }

  FeatureCreator() {
  }

  public int resolveErrorCode(Context context, int i) {
    i = GooglePlayServicesAvailability.isGooglePlayServicesAvailable(context, i);
    if (GooglePlayServicesAvailability.isKnownPlayServicesError(context, i)) {
      return 18;
    }
    return i;
  }

  public static FeatureCreator getInstance() {
    return INSTANCE;
  }
}
