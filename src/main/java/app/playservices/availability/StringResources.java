package app.playservices.availability;

public final class StringResources {
  public final static int common_google_play_services_unknown_issue;

  static {
    int goog = com.ralnotix.slots.app.R.string.common_google_play_services_unknown_issue;
    common_google_play_services_unknown_issue = goog;
  }
}
