/*
 * Checks isNull and hasNull: an empty string is not null, and hasNull is true when any argument is
 * null.
 */
package cn.lantenor.core.util.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ObjectUtilsTest {

    @Test
    void nullChecks() {
        assertTrue(ObjectUtils.isNull(null));
        assertFalse(ObjectUtils.isNull(""));
        assertTrue(ObjectUtils.hasNull("a", null));
        assertFalse(ObjectUtils.hasNull("a", 1));
    }
}
