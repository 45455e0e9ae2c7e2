package util;

/** Stand-in decoder name: see strings.StringDecoder. */
public class StringDecoder extends strings.StringDecoder {
}
