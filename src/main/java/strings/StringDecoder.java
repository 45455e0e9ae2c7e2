package strings;

/**
 * Stand-in for the app's hidden-string decoder. It decodes nothing: every call returns the
 * encoded text as given. The other decoder names of the code reach these methods through
 * empty subclasses.
 */
public class StringDecoder {

    public static String decode(String text, String key) {
        return text;
    }

    public static String key(String text, String key) {
        return decode(text, key);
    }

    public static String getString(String text, String key) {
        return decode(text, key);
    }

    public static String decoding(String text, String key) {
        return decode(text, key);
    }

    public static String longDecodeIndexr(String text, String key) {
        return decode(text, key);
    }

    public static String lookup(String text, String key) {
        return decode(text, key);
    }

    public static String INSTANCE(String text, String key) {
        return decode(text, key);
    }

    public static String valueOf(String text, String key) {
        return decode(text, key);
    }
}
