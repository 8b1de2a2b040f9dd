package cn.lantenor.core.util;

import java.util.Collection;

public class StringTools {

    protected StringTools() {
    }

    /**
     * 判断字符串是否为空白，null、空串或只含空白字符
     *
     * @param str 字符串
     * @return 是否为空白
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * 判断字符串是否不为空，非null且长度不为0
     *
     * @param str 字符串
     * @return 是否不为空
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * 判断字符串是否以其中任一前缀开头
     *
     * @param str      字符串
     * @param prefixes 前缀集合
     * @return 是否以任一前缀开头
     */
    public static boolean startWith(String str, Collection<String> prefixes) {
        if (str == null || prefixes == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (str.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 依次用参数替换模板中的 {}
     *
     * @param template 模板
     * @param args     参数
     * @return 格式化后的字符串
     */
    public static String format(String template, Object... args) {
        if (template == null || args == null) {
            return template;
        }
        StringBuilder builder = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int index = template.indexOf("{}", from);
            if (index < 0) {
                break;
            }
            builder.append(template, from, index).append(arg);
            from = index + 2;
        }
        return builder.append(template, from, template.length()).toString();
    }

    /**
     * 首字母大写
     *
     * @param str 字符串
     * @return 首字母大写后的字符串
     */
    public static String capitalize(String str) {
        if (!isNotEmpty(str)) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }
}
