/*
 * Checks that ResultKt.throwOnFailure rethrows the exception that createFailure wrapped, and
 * returns normally for a plain value.
 */
package app.result;

import static org.junit.Assert.*;

import org.junit.Test;

public class ResultTest {

    @Test
    public void throwOnFailureThrowsTheWrappedException() {
        IllegalStateException e = new IllegalStateException();
        assertSame(e, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(ResultKt.createFailure(e))));
        ResultKt.throwOnFailure("ok");
    }
}
