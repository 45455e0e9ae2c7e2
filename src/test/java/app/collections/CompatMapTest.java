package app.collections;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Checks CompatMap: putIfAbsent keeps and returns a value already present, and ceil(k) returns the
 * entry inserted just before k, or null for the first one.
 */
public class CompatMapTest {

    @Test
    public void putKeepsPresentValuesAndEntriesPointToThePreviousOne() {
        CompatMap<String, Integer> map = new CompatMap<>();
        assertNull(map.putIfAbsent("a", 1));
        map.putIfAbsent("b", 2);
        map.putIfAbsent("c", 3);
        assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 9));
        assertEquals(Integer.valueOf(1), map.ceil("b").getValue());
        assertEquals("a", map.ceil("b").getKey());
        assertNull(map.ceil("a"));

        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertFalse(map.contains("b"));
        // Once "b" is removed, the entry before "c" is "a".
        assertEquals("a", map.ceil("c").getKey());
    }
}
