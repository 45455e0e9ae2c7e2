package app.util;

import android.os.StrictMode;

import java.util.regex.Pattern;

public class MiscUtils {
  /**
   * Format the given time duration into a string
   * @param millis The amount of time in milliseconds
   * @return A formatted string of time duration
   */
  public static String formatDuration(long millis) {
    int days = (int) (millis / (1000 * 60 * 60 * 24));
    long remDays = millis % (1000 * 60 * 60 * 24);
    int hours = (int) remDays / (1000 * 60 * 60);
    long remHours = remDays % (1000 * 60 * 60);
    int minutes = (int) remHours / (1000 * 60);

    String text = "";
    if (days > 0) text += days + ErrorFactory.StringDecoder.decode("", "");
    if (hours > 0) text += hours + ErrorFactory.StringDecoder.decode("", "");
    if (minutes > 0) text += minutes + ErrorFactory.StringDecoder.decode("", "");

    return text;
  }

  /**
   * Get whether the given string matches the regex specified
   * @param s The string to check
   * @return True if it does, false otherwise
   */
  public static boolean matchesRegex(String s) {
    boolean matches = false;

    try {
      Pattern pattern = Pattern.compile(ErrorFactory.StringDecoder.decode(""
        , ""));
      matches = pattern.matcher(s).matches();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return matches;
  }

  /**
   * Install an empty VM policy, which turns off StrictMode VM checks such as file URI exposure
   */
  public static void setupStrictMode() {
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
  }
}
