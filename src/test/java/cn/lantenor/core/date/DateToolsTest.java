package cn.lantenor.core.date;

import org.junit.jupiter.api.Test;

import java.util.Calendar;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.*;

class DateToolsTest {

    @Test
    void givesEpochMillis() {
        assertEquals(86400000L, DateTools.getTimeMillis(new Date(86400000L)));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(5000L);
        assertEquals(5000L, DateTools.getTimeMillis(calendar));
        assertEquals(0, DateTools.getTimeMillis("2020-01-01"));
        assertTrue(Math.abs(DateTools.now().getTime() - System.currentTimeMillis()) < 60000);
    }
}
