package app.data;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;

public class DataFileReaderTest {

    @Test
    public void iteratesOverTheItems() {
        Iterator<String> it = DataFileReader.iterator(new String[] {"x", "y"});
        assertEquals("x", it.next());
        assertEquals("y", it.next());
        assertFalse(it.hasNext());
    }
}
