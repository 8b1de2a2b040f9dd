/*
 * Specifies the collection helpers against one shared list that contains a null. The tests cover
 * turning it into maps (first or last value per key), grouping, mapping with and without indexes,
 * and matching targets to values by key. Further tests cover emptiness, first and last element,
 * and copying elements into another bean type.
 */
package cn.lantenor.core.collection;

import cn.lantenor.core.collection.utils.CollectionUtils;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CollectionToolsTest {

    /**
     * The null at index 2 would make s.charAt(0) throw, so tests that pass key lambdas over WORDS
     * expect such helpers to skip null elements.
     */
    private static final List<String> WORDS = Arrays.asList("a1", "b2", null, "a3");

    public static class Named {
        public String name;
    }

    public static class Label {
        public StringBuilder name;
    }

    @Test
    void toMapKeepsFirstAndToMapCoverLast() {
        // Keys are first letters; size 2 means only 'a' and 'b', and 'a' keeps the earlier a1.
        Map<Character, String> first = CollectionUtils.toMap(WORDS, s -> s.charAt(0), s -> s);
        assertEquals("a1", first.get('a'));
        assertEquals(2, first.size());
        // toMapCover lets a later value replace an earlier one, so 'a' ends up with a3.
        assertEquals("a3", CollectionTools.toMapCover(WORDS, s -> s.charAt(0), s -> s).get('a'));
        // A null key or value function gives an empty map instead of an exception.
        assertTrue(CollectionTools.toMap(WORDS, null, s -> s).isEmpty());
        assertTrue(CollectionTools.toMapCover(WORDS, s -> s, null).isEmpty());
    }

    @Test
    void groupsInInputOrder() {
        Map<Character, List<String>> groups = CollectionTools.groupingBy(WORDS, s -> s.charAt(0));
        assertEquals(Arrays.asList("a1", "a3"), groups.get('a'));
        // With a value function the group holds the mapped values: the second characters of a1 and
        // a3.
        assertEquals(Arrays.asList('1', '3'), CollectionTools.groupingBy(WORDS, s -> s.charAt(0), s -> s.charAt(1)).get('a'));
    }

    @Test
    void mapsAndIndexes() {
        // Unlike toMap and groupingBy, map passes the null element to the function, which turns it
        // into -1.
        assertEquals(Arrays.asList(2, 2, -1, 2), CollectionTools.map(WORDS, s -> s == null ? -1 : s.length()));
        List<String> seen = new ArrayList<>();
        // The callback gets each element with its index, including the null at index 2.
        CollectionTools.forEach(WORDS, (s, i) -> seen.add(i + ":" + s));
        assertEquals(Arrays.asList("0:a1", "1:b2", "2:null", "3:a3"), seen);
    }

    @Test
    void matchesTargetsToTheFirstValueWithTheirKey() {
        List<StringBuilder> targets = Arrays.asList(new StringBuilder("a"), new StringBuilder("c"));
        // Target "a" takes a1, the first word keyed "a", and becomes "aa1". Target "c" has no
        // matching word and stays unchanged.
        CollectionTools.dataMatching(targets, WORDS, StringBuilder::toString, s -> s.substring(0, 1), (t, v) -> t.append(v));
        assertEquals("aa1", targets.get(0).toString());
        assertEquals("c", targets.get(1).toString());
        // The extra function maps the matched word before it is appended: key "a" from "aa1" finds
        // a1, whose charAt(1) is '1', giving "aa11".
        CollectionTools.dataMatching(targets, WORDS, t -> t.substring(0, 1), s -> s.substring(0, 1),
                StringBuilder::append, s -> s.charAt(1));
        assertEquals("aa11", targets.get(0).toString());
    }

    @Test
    void answersQuestions() {
        assertTrue(CollectionTools.isEmpty(null));
        assertTrue(CollectionTools.isEmpty(Collections.emptyList()));
        assertTrue(CollectionTools.isNotEmpty(WORDS));
        assertTrue(CollectionTools.isIterable(WORDS));
        // A String is not treated as iterable even though it holds characters.
        assertFalse(CollectionTools.isIterable("a"));
        assertEquals("a1", CollectionTools.getFirst(WORDS));
        assertEquals("a3", CollectionTools.getLast(WORDS));
        assertNull(CollectionTools.getFirst(null));
        assertNull(CollectionTools.getLast(Collections.emptyList()));
    }

    @Test
    void changeTypeCopiesAndDropsNulls() {
        Named named = new Named();
        named.name = "x";
        // The null element is dropped, and Named.name, a String, is copied into Label.name, a
        // StringBuilder.
        Collection<Label> labels = CollectionTools.changeType(Arrays.asList(named, null), Label.class);
        assertEquals(1, labels.size());
        assertEquals("x", labels.iterator().next().name.toString());
    }
}
