/*
 * Pins down small collection views, an iterator, an entry, a pair, mutable holders and a failure
 * value through direct calls. ElementIterator is checked over the keys or values of a
 * SimpleArrayMap and over an ArraySet, including removal through the iterator. MapCollectionView
 * is checked as an entries view and a keys view over a PersistentHashMapBuilder, with add refused.
 * The remaining tests pin equality, hashing, printing and null handling for ForwardingEntry, Pair,
 * the holders and FailedResult.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CollectionsAndValuesTest {

    /**
     * Collects whatever the iterator still has. Called after next(), it returns only the rest.
     */
    private static List<Object> drain(Iterator<?> iterator) {
        List<Object> seen = new ArrayList<>();
        iterator.forEachRemaining(seen::add);
        return seen;
    }

    @Test
    public void elementIteratorWalksKeysValuesAndSetElementsAndRemovesThroughThem() {
        SimpleArrayMap<String, Integer> map = new SimpleArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // The second argument picks the column: 0 walks the keys and 1 the values, here in the
        // order a then b.
        assertEquals(Arrays.asList("a", "b"), drain(new ElementIterator(map, 0)));
        ElementIterator values = new ElementIterator(map, 1);
        assertEquals(1, values.next());
        // Removing through the values iterator deletes the whole "a" entry from the map, and
        // iteration goes on to the next value.
        values.remove();
        assertEquals(Arrays.asList(2), drain(values));
        assertEquals(1, map.size());
        assertTrue(map.containsKey("b"));

        ArraySet<String> set = new ArraySet<>(Arrays.asList("x", "y"));
        ElementIterator elements = new ElementIterator(set);
        assertEquals("x", elements.next());
        elements.remove();
        assertEquals(Arrays.asList("y"), drain(elements));
        assertEquals(1, set.size());
    }

    @Test
    public void elementIteratorRefusesARemoveWithoutNextAndANextPastTheEnd() {
        SimpleArrayMap<String, Integer> map = new SimpleArrayMap<>();
        map.put("a", 1);
        ElementIterator keys = new ElementIterator(map, 0);
        // remove() before any next() is refused, and so is a second remove() after one next().
        IllegalStateException e = assertThrows(IllegalStateException.class, keys::remove);
        assertEquals("Call next() before removing an element.", e.getMessage());
        keys.next();
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        assertThrows(NoSuchElementException.class, keys::next);
    }

    @Test
    public void entriesViewMatchesAndRemovesWholeEntries() {
        PersistentHashMapBuilder map = (PersistentHashMapBuilder) ExtensionsKt.persistentHashMapOf().builder();
        map.put("a", 1);
        map.put("n", null);
        // 0 makes the entries view, and 1 in the next test makes the keys view.
        MapCollectionView entries = new MapCollectionView(0, map);
        assertEquals(2, entries.size());
        assertEquals(2, drain(entries.iterator()).size());
        assertTrue(entries.contains(new SimpleEntry<>("a", 1)));
        assertFalse(entries.contains(new SimpleEntry<>("a", 2)));
        // An entry with a null value matches only when its key is present, so "absent" with null
        // does not match.
        assertTrue(entries.contains(new SimpleEntry<>("n", null)));
        assertFalse(entries.contains(new SimpleEntry<>("absent", null)));
        assertFalse(entries.contains("a"));
        // Removing needs both key and value to match. A wrong value leaves the entry in place.
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        assertFalse(map.containsKey("a"));
        assertThrows(UnsupportedOperationException.class, () -> entries.add(new SimpleEntry<>("b", 2)));
    }

    @Test
    public void keysViewMatchesRemovesAndClearsByKey() {
        PersistentHashMapBuilder map = (PersistentHashMapBuilder) ExtensionsKt.persistentHashMapOf().builder();
        map.put("a", 1);
        map.put("n", null);
        MapCollectionView keys = new MapCollectionView(1, map);
        assertEquals(2, keys.size());
        assertTrue(drain(keys.iterator()).containsAll(Arrays.asList("a", "n")));
        assertTrue(keys.contains("n"));
        assertTrue(keys.remove("n"));
        assertFalse(keys.remove("n"));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("b"));
        // clear() on the view empties the underlying builder.
        keys.clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void forwardingEntryShowsTheSourceKeyAndIsEqualOnlyToItself() {
        TypedKey first = new TypedKey() { };
        TypedKey second = new TypedKey() { };
        EntrySource source = new EntrySource(first);
        ForwardingEntry entry = new ForwardingEntry(source);
        assertSame(first, entry.getKey());
        // The entry reads the key from its source on each call, so replacing source.key shows at
        // once.
        source.key = second;
        assertSame(second, entry.getKey());
        assertEquals(second.hashCode(), entry.hashCode());
        // Equality is identity: a second entry over the same source is not equal.
        assertNotEquals(entry, new ForwardingEntry(source));
        entry.setKey(first);
        // setKey with another TypedKey does not change what getKey returns; it still shows the
        // source's current key.
        assertSame(second, entry.getKey());
        // A key that is not a TypedKey fails with a cast error.
        assertThrows(ClassCastException.class, () -> entry.setKey(new BaseKey() { }));
    }

    @Test
    public void pairComparesHashesAndPrintsBothValues() {
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertNotEquals(new Pair("a", "b"), new Pair("b", "a"));
        // The hash is first's hash times 31 plus second's: 2*31+3 = 65. A null first counts as 0,
        // giving 3.
        assertEquals(2 * 31 + 3, new Pair(2, 3).hashCode());
        assertEquals(3, new Pair(null, 3).hashCode());
        assertEquals("(a, null)", new Pair("a", null).toString());
    }

    @Test
    public void holdersShareTheirValueWithTheCodeThatCapturesThem() {
        IntHolder count = new IntHolder();
        FloatHolder level = new FloatHolder();
        Runnable step = () -> {
            count.value++;
            level.value += 0.5f;
        };
        step.run();
        step.run();
        // Both holders are captured by the lambda and see both increments. IntHolder prints its
        // bare value.
        assertEquals("2", count.toString());
        assertEquals(1.0f, level.value, 0f);
    }

    @Test
    public void failedResultKeepsItsCauseAndKindAndNeedsACause() {
        IllegalStateException cause = new IllegalStateException("read");
        FailedResult result = new FailedResult(cause, 3);
        assertSame(cause, result.cause);
        assertEquals(3, result.kind);
        assertThrows(NullPointerException.class, () -> new FailedResult(null, 1));
    }
}
