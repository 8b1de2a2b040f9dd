/*
 * Specifies the conversion of Date, Calendar and java.time values to epoch millis, and checks now
 * against the system clock. The java.time cases fix the default zone to GMT+08:00 and restore it
 * afterwards, so the expected values do not depend on the machine.
 */
package cn.lantenor.core.date;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.*;

class DateToolsTest {

    @Test
    void givesEpochMillis() {
        assertEquals(86400000L, DateTools.getTimeMillis(new Date(86400000L)));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(5000L);
        assertEquals(5000L, DateTools.getTimeMillis(calendar));
        // A String is not a supported time type, so the result is 0.
        assertEquals(0, DateTools.getTimeMillis("2020-01-01"));
        assertTrue(Math.abs(DateTools.now().getTime() - System.currentTimeMillis()) < 60000);
    }

    @Test
    void readsJavaTimeInTheDefaultZone() {
        TimeZone zone = TimeZone.getDefault();
        // At GMT+08:00, local times are eight hours ahead of UTC. Midnight on 1970-01-02 is
        // therefore 86400000 - 28800000 millis.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            long eightHours = 8 * 3600000L;
            assertEquals(86400000L - eightHours, DateTools.getTimeMillis(LocalDate.of(1970, 1, 2)));
            // A LocalTime is expected to be placed on 1970-01-01, so 01:00 local gives 3600000
            // minus eight hours.
            assertEquals(3600000L - eightHours, DateTools.getTimeMillis(LocalTime.of(1, 0)));
            assertEquals(1500L - eightHours, DateTools.getTimeMillis(LocalDateTime.of(1970, 1, 1, 0, 0, 1, 500000000)));
        } finally {
            // The default zone is process-wide, so it is restored even if an assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
