/*
 * Builds a fixed string-to-string lookup table: the constructor fills the map with twenty-three
 * key/value pairs, each side produced by a StringDecoder.key call, so a new instance is ready to
 * read without further setup.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import java.util.HashMap;

public final class AFa1wSDK$4 extends HashMap<String, String> {
    public AFa1wSDK$4() {
        super();
        // Entries go in with put in order, so if two decoded keys come out equal the later value
        // replaces the earlier one and the map ends up with fewer than twenty-three entries.
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
        // The constructor completes only after every decode call returns; an exception from any of
        // them propagates out and no map is produced.
        put(StringDecoder.key("", ""), StringDecoder.key("", ""));
    }
}
