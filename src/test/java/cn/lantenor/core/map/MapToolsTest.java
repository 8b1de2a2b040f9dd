/*
 * Checks that isMap is true only for a Map instance and false for a String or null.
 */
package cn.lantenor.core.map;

import org.junit.jupiter.api.Test;

import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.*;

class MapToolsTest {

    @Test
    void isMap() {
        assertTrue(MapTools.isMap(new HashMap<>()));
        assertFalse(MapTools.isMap("map"));
        assertFalse(MapTools.isMap(null));
    }
}
