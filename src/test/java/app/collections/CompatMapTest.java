package app.collections;

import static org.junit.Assert.*;

import org.junit.Test;

public class CompatMapTest {

    @Test
    public void putKeepsPresentValuesAndEntriesPointToThePreviousOne() {
        CompatMap<String, Integer> map = new CompatMap<>();
        assertNull(map.put("a", 1));
        map.put("b", 2);
        map.put("c", 3);
        assertEquals(Integer.valueOf(1), map.put("a", 9));
        assertEquals(Integer.valueOf(1), map.getEntry("b").getValue());
        assertEquals("a", map.getEntry("b").getKey());
        assertNull(map.getEntry("a"));

        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertFalse(map.contains("b"));
        assertEquals("a", map.getEntry("c").getKey());
    }
}
