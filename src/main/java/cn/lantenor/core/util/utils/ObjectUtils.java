package cn.lantenor.core.util.utils;

import cn.lantenor.core.util.ObjectTools;

/**
 * 对象工具类
 *
 * @see ObjectTools
 */
public class ObjectUtils extends ObjectTools {
}
