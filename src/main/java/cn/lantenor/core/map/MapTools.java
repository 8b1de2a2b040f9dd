package cn.lantenor.core.map;

import java.util.Map;

public class MapTools {


    /**
     * 判断是否为Map类型
     *
     * @param object 对象
     * @return 是否为Map
     */
    public static boolean isMap(Object object) {
        // Null yields false, since instanceof never matches null.
        return object instanceof Map;
    }
}
