/*
 * Specifies the field-copy behaviour through both BeanUtils and BeanTools: copying onto an
 * existing object or into a new instance, narrowing and converting field types, converting between
 * the old and java.time types, and handling null, a missing no-arg constructor and list input.
 */
package cn.lantenor.core.bean;

import cn.lantenor.core.bean.utils.BeanUtils;
import org.junit.jupiter.api.Test;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BeanToolsTest {

    public static class Source {
        public String name = "tea";
        public StringBuilder note = new StringBuilder("hot");
        public int count = 300;
        public double price = 2.5;
        public boolean sold = true;
        public Integer stock;
    }

    /**
     * Each field here differs from Source in type, has no Source counterpart (extra) or faces a
     * null source value (stock).
     */
    public static class Target {
        public String name;
        public StringBuffer note;
        public byte count;
        public Integer price;
        public boolean sold;
        public String extra = "kept";
        public int stock = 5;
    }

    public static class Times {
        public Date date;
        public Calendar calendar;
        public LocalDate day;
        public LocalTime time;
        public LocalDateTime moment;
        public Timestamp stamp;
    }

    public static class OtherTimes {
        public LocalDateTime date;
        public Date day;
    }

    public static class NoDefault {
        public NoDefault(String name) {
        }
    }

    @Test
    void copiesOntoAnExistingObject() {
        Target target = BeanUtils.copyProperties(new Source(), new Target());
        assertEquals("tea", target.name);
        assertEquals("hot", target.note.toString());
        // 300 does not fit in a byte, so it is expected to wrap: 300 - 256 = 44.
        assertEquals(44, target.count);
        // 2.5 copied into an Integer is expected to lose its fraction and become 2.
        assertEquals(2, target.price);
        assertTrue(target.sold);
        assertEquals("kept", target.extra);
        // Source.stock is null, so the copy is expected to leave the target's default of 5 in
        // place.
        assertEquals(5, target.stock);
    }

    @Test
    void copiesAndConvertsTimeFields() {
        Times source = new Times();
        source.date = new Date(86400000L);
        source.calendar = Calendar.getInstance();
        source.calendar.setTimeInMillis(123456789L);
        source.day = LocalDate.of(2020, 2, 29);
        source.time = LocalTime.of(13, 45, 30);
        source.moment = LocalDateTime.of(2020, 2, 29, 13, 45, 30, 1000000);
        source.stamp = new Timestamp(5000L);
        Times copy = BeanTools.copyProperties(source, Times.class);
        assertEquals(source.date, copy.date);
        assertEquals(source.calendar, copy.calendar);
        assertEquals(source.day, copy.day);
        assertEquals(source.time, copy.time);
        assertEquals(source.moment, copy.moment);
        assertEquals(source.stamp, copy.stamp);
        // OtherTimes swaps the types: date becomes a LocalDateTime read from a Date, and day
        // becomes a Date built from a LocalDate.
        OtherTimes other = BeanTools.copyProperties(source, OtherTimes.class);
        // The expected millis go through the system default zone, so the check holds whatever zone
        // the test runs in.
        assertEquals(86400000L, other.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertEquals(Date.from(source.day.atStartOfDay(ZoneId.systemDefault()).toInstant()), other.day);
    }

    @Test
    void nullArgumentCopiesNothing() {
        Target target = new Target();
        // A null source returns the given target untouched, while a null target makes the call
        // return null.
        assertSame(target, BeanTools.copyProperties(null, target));
        assertNull(target.name);
        assertNull(BeanTools.copyProperties(new Source(), (Target) null));
    }

    @Test
    void buildsANewInstanceOrNull() {
        assertEquals("tea", BeanTools.copyProperties(new Source(), Target.class).name);
        // NoDefault has no no-arg constructor, so building a new instance is expected to give null
        // rather than throw.
        assertNull(BeanTools.copyProperties(new Source(), NoDefault.class));
    }

    @Test
    void copiesEachElementIntoAList() {
        Source second = new Source();
        second.name = "milk";
        List<Target> list = BeanTools.copyToList(Arrays.asList(new Source(), second), Target.class);
        assertEquals(2, list.size());
        assertEquals("tea", list.get(0).name);
        assertEquals("milk", list.get(1).name);
    }
}
