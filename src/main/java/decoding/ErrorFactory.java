package decoding;

/** Stand-in decoder name: see strings.StringDecoder. */
public class ErrorFactory extends strings.StringDecoder {
}
