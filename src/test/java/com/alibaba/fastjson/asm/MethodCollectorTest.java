/*
 * Feeds MethodCollector four local variables, a to d in slots 0 to 3, and checks which names it
 * keeps.
 */
package com.alibaba.fastjson.asm;

import static org.junit.Assert.*;

import org.junit.Test;

public class MethodCollectorTest {

    private static MethodCollector collect(int ignoreCount, int paramCount) {
        MethodCollector c =
                new MethodCollector(ignoreCount, paramCount);
        String[] names = {"a", "b", "c", "d"};
        for (int i = 0; i < names.length; i++) {
            c.visitLocalVariable(names[i], i);
        }
        return c;
    }

    @Test
    public void collectsTheNamesInRangeAndFlagsOnesNotNamedByIndex() {
        // With one ignored slot and two parameters, slots 1 and 2 are in range, so b and c are
        // joined with a comma. With zero parameters the result is empty.
        MethodCollector c = collect(1, 2);
        assertEquals("b,c", c.getResult());
        assertTrue(c.debugInfoPresent);
        MethodCollector none = collect(0, 0);
        assertEquals("", none.getResult());
        assertTrue(none.debugInfoPresent);
    }
}
