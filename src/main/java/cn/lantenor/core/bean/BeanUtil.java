/*
 * Builds target objects from a class and fills them through BeanTools, singly or mapped across a
 * collection.
 */
package cn.lantenor.core.bean;

import cn.lantenor.core.collection.CollectionTools;

import java.util.Collection;
import java.util.List;

public class BeanUtil {
    public static <T> T copyProperties(Object object, Class<T> tClass) {
        T t;
        try {
            // Needs an accessible no-argument constructor; failures print a stack trace and return
            // null without copying.
            t = tClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return copyProperties(object, t);
    }

    public static <T> T copyProperties(Object object, T to) {
        return BeanTools.copyProperties(object, to);
    }

    public static <T> List<T> copyToList(Collection<?> collection, Class<T> toClass) {
        // Each lambda call creates a new toClass instance.
        return CollectionTools.map(collection, o -> copyProperties(o, toClass));
    }
}
