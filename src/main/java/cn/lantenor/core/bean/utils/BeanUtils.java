/*
 * Inherits BeanTools' static copy helpers unchanged, adding nothing.
 */
package cn.lantenor.core.bean.utils;

import cn.lantenor.core.bean.BeanTools;

public class BeanUtils extends BeanTools {

}
