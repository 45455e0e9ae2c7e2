/*
 * Checks that ArrayIterators.iterator walks an array in index order and reports no further item
 * after the last.
 */
package app.data;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;

public class ArrayIteratorsTest {

    @Test
    public void iteratesOverTheItems() {
        Iterator<String> it = ArrayIterators.iterator(new String[] {"x", "y"});
        assertEquals("x", it.next());
        assertEquals("y", it.next());
        assertFalse(it.hasNext());
    }
}
