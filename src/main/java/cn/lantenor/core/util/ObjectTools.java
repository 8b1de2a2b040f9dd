package cn.lantenor.core.util;

public class ObjectTools {

    protected ObjectTools() {
    }

    /**
     * 判断对象是否为null
     *
     * @param object 对象
     * @return 是否为null
     */
    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * 判断参数中是否有null
     *
     * @param objects 对象
     * @return 是否有任一为null
     */
    public static boolean hasNull(Object... objects) {
        if (objects == null) {
            return true;
        }
        for (Object object : objects) {
            if (object == null) {
                return true;
            }
        }
        return false;
    }
}
