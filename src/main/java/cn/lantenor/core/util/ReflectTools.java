/*
 * Reflection helpers that build typed arrays from an element or array class, collect fields up a
 * class hierarchy, pair each field with a public getter and a declared setter, and sort two
 * classes into number, time, string or same-type categories. getFieldWithMethod uses
 * getFields(Class), so it also sees superclass fields. canConvert relies on the private isNumber,
 * isTime and isString checks, tried in a fixed order.
 */
package cn.lantenor.core.util;

import cn.lantenor.core.collection.CollectionTools;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReflectTools {

    protected ReflectTools() {
    }

    /**
     * 通过类对象类新建一个指定大小的泛型数组
     *
     * @param type 类对象
     * @param size 数组大小
     * @param <T>  泛型类型
     * @return 新的数组
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(Class<T> type, int size) {
        // Array.newInstance throws NegativeArraySizeException for a negative size and
        // NullPointerException for a null type.
        return (T[]) Array.newInstance(type, size);
    }

    /**
     * 通过数组类对象新建一个指定大小的泛型数组
     *
     * @param type 数组类对象
     * @param size 数组大小
     * @param <T>  泛型类型
     * @return 新的数组
     */
    public static <T> T[] newArrayByArrayClass(Class<T[]> type, int size) {
        if (type == null) {
            throw new NullPointerException("class对象不可为null");
        }
        // Checked after the null test, so a non-array class such as String.class gives a
        // ClassCastException rather than a null component type.
        if (isNotArray(type)) {
            throw new ClassCastException(StringTools.format("{} 不是数组类型", type));
        }
        @SuppressWarnings("unchecked")
        Class<T> componentType = (Class<T>) type.getComponentType();
        return newArray(componentType, size);
    }

    /**
     * 判断是否为数组
     *
     * @param type 类型对象
     * @return 是否为数组
     */
    public static boolean isArray(Class<?> type) {
        return type != null && type.isArray();
    }

    /**
     * 判断是否不为数组
     *
     * @param type 类型对象
     * @return 是否不为数组
     */
    public static boolean isNotArray(Class<?> type) {
        return !isArray(type);
    }

    /**
     * 获取类型中的字段
     *
     * @param type       类型对象
     * @param superField 是否获取父类字段
     * @param anStatic   是否获取静态字段
     * @return 字段列表
     */
    public static List<Field> getFields(Class<?> type, boolean superField, boolean anStatic) {
        List<Field> result = new ArrayList<>();
        // One list is filled through the recursion, so each superclass's fields are appended after
        // the subclass's own.
        getFields(type, superField, anStatic, result);
        return result;
    }

    /**
     * 获取类型中全部的非静态字段，包含父类
     *
     * @param type 类型对象
     * @return 字段列表
     */
    public static List<Field> getFields(Class<?> type) {
        return getFields(type, true, false);
    }

    /**
     * Returns one entry per field from getFields(type), in the same order; a missing accessor
     * leaves its slot null instead of failing.
     */
    public static List<FieldWithMethod> getFieldWithMethod(Class<?> type) {
        List<Field> fields = getFields(type);
        return CollectionTools.map(fields, f -> {
            String name = f.getName();
            String upperName = StringTools.capitalize(name);
            String setName = "set" + upperName;
            String getName = "get" + upperName;
            Method getMethod = null;
            Method setMethod = null;
            try {
                // Only a public no-argument method named get plus the capitalized field name is
                // found here, including inherited ones; a boolean isX getter is not matched.
                getMethod = type.getMethod(getName);
            } catch (Exception ignored) {
            }
            try {
                // getDeclaredMethod searches the class that declares the field, any visibility, and
                // needs the parameter to be exactly the field's type; otherwise setMethod stays null.
                setMethod = f.getDeclaringClass().getDeclaredMethod(setName, f.getType());
            } catch (Exception ignored) {
            }
            return new FieldWithMethod(f, getMethod, setMethod);
        });
    }

    /**
     * Immutable holder of a field with its getter and setter, either of which may be null.
     */
    public static class FieldWithMethod {
        private final Field field;
        private final Method getMethod;
        private final Method setMethod;

        private FieldWithMethod(Field field, Method getMethod, Method setMethod) {
            this.field = field;
            this.getMethod = getMethod;
            this.setMethod = setMethod;
        }

        public Field getField() {
            return field;
        }

        public Method getGetMethod() {
            return getMethod;
        }

        public Method getSetMethod() {
            return setMethod;
        }

        @Override
        public String toString() {
            return "FieldWithMethod{" +
                    "field=" + field +
                    ", getMethod=" + getMethod +
                    ", setMethod=" + setMethod +
                    '}';
        }
    }

    /**
     * 将类型中的字段收集到列表中
     *
     * @param type       类型对象
     * @param superField 是否获取父类字段
     * @param anStatic   是否获取静态字段
     * @param result     字段列表
     */
    private static void getFields(Class<?> type, boolean superField, boolean anStatic, List<Field> result) {
        // Ends the recursion once getSuperclass returns null, which happens after Object.
        if (type == null) return;
        Field[] fields = type.getDeclaredFields();
        for (Field field : fields) {
            // Instance fields are always kept; static ones are kept only when anStatic is true.
            if (!Modifier.isStatic(field.getModifiers()) || anStatic) {
                result.add(field);
            }
        }
        // A subclass field that shadows a parent field of the same name appears twice, once for
        // each class.
        if (superField) getFields(type.getSuperclass(), true, anStatic, result);
    }


    public static boolean isNumber(Class<?> type) {
        // Primitive types are matched by identity because Number.class.isAssignableFrom(int.class)
        // is false; char and boolean go on to return false.
        if (type == byte.class || type == short.class ||
                type == int.class || type == long.class || type == float.class || type == double.class) return true;
        return Number.class.isAssignableFrom(type);
    }

    /**
     * The checks run in order, so Integer and Long give ALL_NUMBER and Date and Long give
     * TIME_AND_NUMBER, while Object and Object give SAME and Object and String give CANT_DO.
     */
    public static CanConvertResult canConvert(Class<?> a, Class<?> b) {
        if (isNumber(a) && isNumber(b)) return CanConvertResult.ALL_NUMBER;
        if (isTime(a) && isTime(b)) return CanConvertResult.ALL_TIME;
        if (isString(a) && isString(b)) return CanConvertResult.ALL_STRING;
        if (isNumber(a) && isTime(b)) return CanConvertResult.NUMBER_AND_TIME;
        if (isTime(a) && isNumber(b)) return CanConvertResult.TIME_AND_NUMBER;
        if (a == b) return CanConvertResult.SAME;
        return CanConvertResult.CANT_DO;
    }

    public enum CanConvertResult {
        ALL_NUMBER,
        ALL_TIME,
        ALL_STRING,
        TIME_AND_NUMBER,
        NUMBER_AND_TIME,
        SAME,
        CANT_DO
    }

    /**
     * Any CharSequence counts, so String with StringBuilder gives ALL_STRING.
     */
    private static boolean isString(Class<?> type) {
        return CharSequence.class.isAssignableFrom(type);
    }

    /**
     * Subclasses of Date or Calendar count, but the java.time types are matched only by exact
     * class.
     */
    private static boolean isTime(Class<?> type) {
        if (Date.class.isAssignableFrom(type)) return true;
        if (Calendar.class.isAssignableFrom(type)) return true;
        return LocalDate.class == type || LocalTime.class == type || LocalDateTime.class == type;
    }


}
