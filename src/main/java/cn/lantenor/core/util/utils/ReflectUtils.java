package cn.lantenor.core.util.utils;

import cn.lantenor.core.util.ReflectTools;

/**
 * 反射工具类，继承自 {@link ReflectTools}
 *
 * @see ReflectTools
 */
public class ReflectUtils extends ReflectTools {
}
