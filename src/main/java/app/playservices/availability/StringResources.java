/*
 * Exposes the app's unknown-issue string resource id here, assigned once at class load.
 */
package app.playservices.availability;

public final class StringResources {
  public final static int common_google_play_services_unknown_issue;

  static {
    common_google_play_services_unknown_issue = com.ralnotix.slots.app.R.string.common_google_play_services_unknown_issue;
  }
}
