/*
 * Inherits all of CollectionTools' static helpers unchanged.
 */
package cn.lantenor.core.collection.utils;

import cn.lantenor.core.collection.CollectionTools;

public class CollectionUtils extends CollectionTools{
}
