package cn.lantenor.core.util;

public class ArrayTools {

    protected ArrayTools() {
    }

    /**
     * 判断数组是否为空，null 或长度为0
     *
     * @param array 数组
     * @param <T>   元素类型
     * @return 是否为空
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
