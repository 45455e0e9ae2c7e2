package com.alibaba.fastjson.asm;

import static org.junit.Assert.*;

import org.junit.Test;

public class MethodCollectorTest {

    private static BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB_2 collect(int start, int length) {
        BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB_2 c =
                new BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB_2(start, length);
        String[] names = {"a", "b", "c", "d"};
        for (int i = 0; i < names.length; i++) {
            c.BBVBVVBBBBVVBVVBBBVVVVBBBBVVVVBVBVBBVBBBVBVVBBBBVVBVVBBBVVVVBVBVBBVB(names[i], i);
        }
        return c;
    }

    @Test
    public void collectsTheNamesInRangeAndFlagsOnesNotNamedByIndex() {
        BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB_2 c = collect(1, 2);
        assertEquals("b,c", c.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB());
        assertTrue(c.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV);
        BBVBVVBBBBVBVVBBBBVVBVVBBVVBVVBBVVBVVVBVBBVBBBVBVVBBBBVBVVBB_2 none = collect(0, 0);
        assertEquals("", none.VBVBBVBVBVBBVBBBVBVVBBBBBVVVVBVBVBBVBVBVBBVB());
        assertTrue(none.BBVBVVBBBBBVVVVBBBBVVVVBBBBVVVVBBBBVVVVBBBVBVVBBBBVVBVVBBVVBVV);
    }
}
