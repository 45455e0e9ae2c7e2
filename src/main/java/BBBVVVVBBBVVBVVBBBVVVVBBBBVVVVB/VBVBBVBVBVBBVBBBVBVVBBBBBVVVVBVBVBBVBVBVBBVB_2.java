package BBBVVVVBBBVVBVVBBBVVVVBBBBVVVVB;

/** Stand-in decoder name: see strings.StringDecoder. */
public class VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB_2 extends strings.StringDecoder {

    public static String VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB(String text, String key) {
        return decode(text, key);
    }
}
