/*
 * Checks IoUtils.closeAndSuppress: a close failure is added as suppressed to the given exception,
 * and with no exception given the failure itself is thrown.
 */
package app.io;

import static org.junit.Assert.*;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;

public class IoUtilsTest {

    @Test
    public void closeFailureIsSuppressedOnTheMainExceptionElseThrown() throws Exception {
        IOException failure = new IOException();
        Closeable resource = () -> { throw failure; };
        Exception main = new Exception();

        IoUtils.closeAndSuppress(resource, main);
        assertArrayEquals(new Throwable[] {failure}, main.getSuppressed());
        assertSame(failure, assertThrows(IOException.class, () -> IoUtils.closeAndSuppress(resource, null)));
    }
}
