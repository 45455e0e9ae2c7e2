/*
 * Checks formatDuration: 26 hours 3 minutes splits into 1 day, 2 hours and 3 minutes, which gives
 * "123".
 */
package app.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class MiscUtilsTest {

    @Test
    public void formatDurationJoinsDaysHoursMinutes() {
        long minute = 60 * 1000L;
        assertEquals("123", MiscUtils.formatDuration(((24 + 2) * 60 + 3) * minute));
    }
}
