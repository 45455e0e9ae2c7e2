/*
 * Checks that ReflectionHelper lookups answer null for an unknown class or method name rather than
 * throwing, and that a found method can be invoked.
 */
package app.reflect;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import org.junit.Test;

public class ReflectionHelperTest {

    @Test
    public void lookUpsReturnNullInsteadOfThrowing() {
        assertSame(String.class, ReflectionHelper.findClass("java.lang.String"));
        assertNull(ReflectionHelper.findClass("no.Such"));
        assertNull(ReflectionHelper.findMethod(String.class, "none"));
        Method length = ReflectionHelper.findMethod(String.class, "length");
        // The 3 is boxed to Integer, so this passes only if invokeMethod returns length's boxed
        // result for "abc".
        assertEquals(3, ReflectionHelper.invokeMethod(String.class, length, "abc"));
    }
}
