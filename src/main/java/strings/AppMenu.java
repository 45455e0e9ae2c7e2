package strings;

/** Stand-in decoder name: see strings.StringDecoder. */
public class AppMenu extends strings.StringDecoder {
}
