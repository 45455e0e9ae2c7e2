/*
 * Creates the expiry-checking application directly and runs onCreate, which fails while parsing
 * its date. The failure comes out as a RuntimeException wrapping a ParseException. By then the
 * static instance has been set, and expired is still false.
 */
package com.ralnotix.slots.app.config;

import static org.junit.Assert.*;

import java.text.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class ExpiryApplicationTest {

    @Test
    public void expiryCheckStopsStartWhileDateIsHidden() {
        ExpiryApplication application = new ExpiryApplication();
        RuntimeException e = assertThrows(RuntimeException.class, application::onCreate);
        assertTrue(e.getCause() instanceof ParseException);
        assertSame(application, ExpiryApplication.instance);
        assertFalse(ExpiryApplication.expired);
    }
}
