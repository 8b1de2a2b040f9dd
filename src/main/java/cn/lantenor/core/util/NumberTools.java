package cn.lantenor.core.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class NumberTools {

    protected NumberTools() {
    }

    /**
     * 判断是否为整型，包含 {@link Byte} {@link Short} {@link Integer} {@link Long} {@link BigInteger} {@link AtomicInteger} {@link AtomicLong} 及原始类型
     *
     * @param clazz 数字类型
     * @return 是否为整型
     */
    public static boolean isInteger(Class<?> clazz) {
        // Exact class comparison, so subclasses of BigInteger or other Number types are not
        // counted, and null yields false.
        return clazz == Byte.TYPE ||
                clazz == Short.TYPE ||
                clazz == Integer.TYPE ||
                clazz == Long.TYPE ||
                clazz == Byte.class ||
                clazz == Short.class ||
                clazz == Integer.class ||
                clazz == Long.class ||
                clazz == BigInteger.class ||
                clazz == AtomicInteger.class ||
                clazz == AtomicLong.class;
    }


    /**
     * 判断是否为浮点型，包含 {@link Float} {@link Double} {@link BigDecimal} 及原始类型
     *
     * @param clazz 数字类型
     * @return 是否为浮点型
     */
    public static boolean isFloat(Class<?> clazz) {
        // Only float, double, their wrappers and BigDecimal count; BigInteger is treated as
        // integer here.
        return clazz == Float.TYPE ||
                clazz == Double.TYPE ||
                clazz == Float.class ||
                clazz == Double.class ||
                clazz == BigDecimal.class;
    }

}
