package StringCodec;

/** Stand-in decoder name: see strings.StringDecoder. */
public class Decoder extends strings.StringDecoder {
}
