/*
 * Specifies the reflection helpers: classifying number types and ranking conversion kinds,
 * building arrays from element or array classes, and listing fields. The field-listing tests
 * choose whether statics and inherited fields are included, and pair each field with its getter
 * and setter on a small Parent and Child hierarchy.
 */
package cn.lantenor.core.util;

import cn.lantenor.core.util.utils.ReflectUtils;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static cn.lantenor.core.util.ReflectTools.CanConvertResult.*;
import static org.junit.jupiter.api.Assertions.*;

class ReflectToolsTest {

    /**
     * Parent has one static field and field a with only a setter, so a pairs with a setter but no
     * getter.
     */
    public static class Parent {
        static int count;
        int a;

        public void setA(int a) {
            this.a = a;
        }
    }

    public static class Child extends Parent {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Test
    void classifiesTypes() {
        assertTrue(NumberTools.isInteger(int.class));
        assertTrue(NumberTools.isInteger(BigInteger.class));
        assertFalse(NumberTools.isInteger(Double.class));
        assertTrue(NumberTools.isFloat(BigDecimal.class));
        assertFalse(NumberTools.isFloat(BigInteger.class));
        assertTrue(ReflectTools.isNumber(double.class));
        assertTrue(ReflectTools.isNumber(BigInteger.class));
        assertFalse(ReflectTools.isNumber(char.class));
    }

    @Test
    void canConvertChecksInWrittenOrder() {
        assertEquals(ALL_NUMBER, ReflectTools.canConvert(int.class, Long.class));
        // Integer to Integer gives ALL_NUMBER, not SAME, so the number check comes before the
        // same-type check.
        assertEquals(ALL_NUMBER, ReflectTools.canConvert(Integer.class, Integer.class));
        assertEquals(ALL_TIME, ReflectTools.canConvert(Date.class, Date.class));
        // String to StringBuilder counts as a string conversion although the types differ.
        assertEquals(ALL_STRING, ReflectTools.canConvert(String.class, StringBuilder.class));
        assertEquals(NUMBER_AND_TIME, ReflectTools.canConvert(long.class, Date.class));
        assertEquals(TIME_AND_NUMBER, ReflectTools.canConvert(Date.class, long.class));
        // Booleans are neither numbers, times nor strings, so identical types fall through to
        // SAME.
        assertEquals(SAME, ReflectTools.canConvert(boolean.class, boolean.class));
        // A String is not converted to a number; only number, time and string pairings or
        // identical types are accepted.
        assertEquals(CANT_DO, ReflectTools.canConvert(String.class, int.class));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void makesAndTestsArrays() {
        String[] strings = ReflectTools.newArray(String.class, 2);
        assertEquals(2, strings.length);
        // Takes the array class itself, so String[][].class gives a String[][] with 3 slots.
        String[][] nested = ReflectUtils.newArrayByArrayClass(String[][].class, 3);
        assertEquals(3, nested.length);
        assertTrue(ReflectTools.isArray(int[].class));
        assertTrue(ReflectTools.isNotArray(String.class));
        assertFalse(ReflectTools.isArray(null));
        // A null class throws a NullPointerException, and a non-array class throws a
        // ClassCastException naming that class.
        assertEquals("class对象不可为null",
                assertThrows(NullPointerException.class, () -> ReflectTools.newArrayByArrayClass(null, 1)).getMessage());
        assertEquals("class java.lang.String 不是数组类型",
                assertThrows(ClassCastException.class, () -> ReflectTools.newArrayByArrayClass((Class) String.class, 1)).getMessage());
    }

    @Test
    void readsFieldsWithAndWithoutStaticsAndSuperclass() {
        // The default lists instance fields of the class first, then of its superclass, leaving
        // out the static count.
        assertEquals("[name, a]", names(ReflectTools.getFields(Child.class)));
        // With both flags false only Child's own field remains; with both true the static count is
        // added before a.
        assertEquals("[name]", names(ReflectTools.getFields(Child.class, false, false)));
        assertEquals("[name, count, a]", names(ReflectTools.getFields(Child.class, true, true)));
    }

    @Test
    void pairsFieldsWithAccessors() {
        // Pairs are in field order: name has both accessors, while a has only setA and a null
        // getter.
        List<ReflectTools.FieldWithMethod> list = ReflectTools.getFieldWithMethod(Child.class);
        assertEquals("getName", list.get(0).getGetMethod().getName());
        assertEquals("setName", list.get(0).getSetMethod().getName());
        assertEquals("a", list.get(1).getField().getName());
        assertNull(list.get(1).getGetMethod());
        assertEquals("setA", list.get(1).getSetMethod().getName());
    }

    private static String names(List<Field> fields) {
        return fields.stream().map(Field::getName).collect(Collectors.toList()).toString();
    }
}
