package app.result;

import static org.junit.Assert.*;

import org.junit.Test;

public class IoUtilsTest {

    @Test
    public void throwOnFailureThrowsTheWrappedException() {
        IllegalStateException e = new IllegalStateException();
        assertSame(e, assertThrows(IllegalStateException.class, () -> IoUtilsKt.throwOnFailure(IoUtilsKt.createFailure(e))));
        IoUtilsKt.throwOnFailure("ok");
    }
}
