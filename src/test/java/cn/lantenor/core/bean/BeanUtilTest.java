/*
 * Repeats the BeanToolsTest expectations through BeanUtil, for one copy and for copyToList,
 * reusing that test's Source and Target. As a result, the byte wrap to 44 and the truncated price
 * of 2 apply here too.
 */
package cn.lantenor.core.bean;

import org.junit.jupiter.api.Test;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

class BeanUtilTest {

    @Test
    void copiesThroughBeanTools() {
        BeanToolsTest.Target target = BeanUtil.copyProperties(new BeanToolsTest.Source(), BeanToolsTest.Target.class);
        assertEquals("tea", target.name);
        assertEquals(44, target.count);
        BeanToolsTest.Target element = BeanUtil.copyToList(Collections.singletonList(new BeanToolsTest.Source()), BeanToolsTest.Target.class).get(0);
        assertEquals("hot", element.note.toString());
        assertEquals(2, element.price);
    }
}
