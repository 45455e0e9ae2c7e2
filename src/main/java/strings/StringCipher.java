package strings;

/** Stand-in decoder name: see strings.StringDecoder. */
public class StringCipher extends strings.StringDecoder {
}
