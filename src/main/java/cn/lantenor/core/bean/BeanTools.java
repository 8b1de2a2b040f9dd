/*
 * Copies field values between objects of possibly different classes, matching fields by name. The
 * two-object copyProperties does the work: it gets each class's fields from ReflectUtils and
 * classifies the types of each same-named pair. It then assigns the value directly or routes it
 * through one of three private converters, for text, numbers or time. The class-based overload and
 * copyToList first create targets through a no-argument constructor.
 */
package cn.lantenor.core.bean;

import cn.lantenor.core.collection.CollectionTools;
import cn.lantenor.core.collection.utils.CollectionUtils;
import cn.lantenor.core.date.DateTools;
import cn.lantenor.core.util.NumberTools;
import cn.lantenor.core.util.ObjectTools;
import cn.lantenor.core.util.ReflectTools;
import cn.lantenor.core.util.utils.ObjectUtils;
import cn.lantenor.core.util.utils.ReflectUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class BeanTools {
	/**
	 * When newInstance throws InstantiationException or IllegalAccessException, the trace is
	 * printed and null is returned.
	 */
	public static <T> T copyProperties(Object object, Class<T> toClass) {
		try {
			T t = toClass.newInstance();
			copyProperties(object, t);
			return t;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Elements, nulls included, go through the class-based copy, so the list keeps input order and
	 * size and may hold nulls.
	 */
	public static <T> List<T> copyToList(Collection<?> collection, Class<T> toClass) {
		return CollectionTools.map(collection, item -> copyProperties(item, toClass));
	}

	public static <T> T copyProperties(Object object, T toObject) {
		if (ObjectUtils.hasNull(object, toObject)) {
			return toObject;
		}

		List<ReflectTools.FieldWithMethod> srcFieldWithMethods = ReflectUtils.getFieldWithMethod(object.getClass());
		List<ReflectTools.FieldWithMethod> toFieldWithMethods = ReflectUtils.getFieldWithMethod(toObject.getClass());
		// Keyed by field name; toMap keeps the first field when two share a name.
		Map<String, ReflectTools.FieldWithMethod> fieldNameMap = CollectionUtils.toMap(srcFieldWithMethods, fwm -> fwm.getField().getName(), Function.identity());
		toFieldWithMethods.forEach((fwm) -> {
			Field toField = fwm.getField();
			String name = toField.getName();
			ReflectTools.FieldWithMethod srcFieldWithMethod = fieldNameMap.get(name);
			if (srcFieldWithMethod != null) {
				Field srcField = srcFieldWithMethod.getField();
				Class<?> srcType = srcField.getType();
				Class<?> toType = toField.getType();
				// Results other than the four handled below leave the target field untouched.
				ReflectTools.CanConvertResult canConvertResult = ReflectUtils.canConvert(srcType, toType);
				srcField.setAccessible(true);
				toField.setAccessible(true);
				// Failed sets are dropped: a null Integer into an int field throws
				// IllegalArgumentException, so the int keeps its value.
				try {
					if (canConvertResult == ReflectTools.CanConvertResult.SAME) {
						toField.set(toObject, srcField.get(object));
					} else if (canConvertResult == ReflectTools.CanConvertResult.ALL_STRING) {
						toField.set(toObject, charSequenceToCharSequence((CharSequence) srcField.get(object), toType));
					} else if (canConvertResult == ReflectTools.CanConvertResult.ALL_NUMBER) {
						toField.set(toObject, numberToNumber((Number) srcField.get(object), toType));
					} else if (canConvertResult == ReflectTools.CanConvertResult.ALL_TIME) {
						toField.set(toObject, timeToTime(srcField.get(object), toType));
					}
				} catch (IllegalAccessException | IllegalArgumentException e) {
				}
			}
		});
		return toObject;
	}

	private static Object timeToTime(Object object,Class<?> toType) {
		if (ObjectTools.isNull(object)) {
			return null;
		}
		// Conversion goes through epoch milliseconds in the system default zone, so a LocalDate
		// becomes midnight of that day; types DateTools does not handle yield 0, the epoch.
		long time = DateTools.getTimeMillis(object);
		if (toType == Date.class) {
			return new Date(time);
		} else if (toType == Calendar.class) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(time);
			return calendar;
		}
		LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
		if (toType == LocalDateTime.class) {
			return dateTime;
		} else if (toType == LocalDate.class) {
			return dateTime.toLocalDate();
		} else if (toType == LocalTime.class) {
			return dateTime.toLocalTime();
		}
		return toType.isInstance(object) ? object : null;
	}

	private static <T extends Number> T numberToNumber(Number number,Class<?> toType) {
		if (number == null) {
			return null;
		}
		if (NumberTools.isInteger(toType)) {
			// Narrowing from longValue cuts fractions and wraps overflow: 3.9 becomes 3, and 300
			// into a byte gives 44 (300 - 256).
			long num = number.longValue();
			if (toType == byte.class || toType == Byte.class) {
				return (T)Byte.valueOf((byte)num);
			} else if (toType == short.class || toType == Short.class) {
				return (T)Short.valueOf((short)num);
			} else if (toType == int.class || toType == Integer.class) {
				return (T)Integer.valueOf((int)num);
			} else if (toType == long.class || toType == Long.class) {
				return (T)Long.valueOf(num);
			} else if (toType == BigInteger.class) {
				return (T)BigInteger.valueOf(num);
			} else if (toType == AtomicInteger.class) {
				return (T)new AtomicInteger((int)num);
			} else if (toType == AtomicLong.class) {
				return (T)new AtomicLong(num);
			}
		} else if (NumberTools.isFloat(toType)) {
			double num = number.doubleValue();
			if (toType == float.class || toType == Float.class) {
				return (T)Float.valueOf((float)num);
			} else if (toType == double.class || toType == Double.class) {
				return (T)Double.valueOf(num);
			} else if (toType == BigDecimal.class) {
				// valueOf uses the double's string form, so float 0.1f arrives as
				// 0.10000000149011612.
				return (T) BigDecimal.valueOf(num);
			}
		}
		// Unmatched targets give null, which a primitive field rejects in the caller's set.
		return null;
	}

	/**
	 * Builders are fresh copies of the text; targets other than String, StringBuilder and
	 * StringBuffer give null.
	 */
	private static <T extends CharSequence> T charSequenceToCharSequence(CharSequence src,Class<?> clazz) {
		if (src == null) {
			return null;
		}

		String srcStr = src.toString();

		if (clazz == String.class) {
			return (T)srcStr;
		} else if (clazz == StringBuilder.class) {
			return (T)new StringBuilder(srcStr);
		} else if (clazz == StringBuffer.class) {
			return (T)new StringBuffer(srcStr);
		}
		return null;
	}

}
