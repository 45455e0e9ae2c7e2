package util;

/** Stand-in decoder name: see strings.StringDecoder. */
public class StringCodec extends strings.StringDecoder {
}
