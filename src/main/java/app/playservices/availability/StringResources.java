package app.playservices.availability;

public final class StringResources {
  public final static int common_google_play_services_unknown_issue;

  static {
    int goog = 0x7f110040;
    common_google_play_services_unknown_issue = goog;
  }
}
