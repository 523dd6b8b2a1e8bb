/*
 * A mutable set view backed by a PersistentHashMapBuilder. Every remove and clear goes straight to
 * the builder, so the view and the map always change together, while add throws for both kinds.
 * Entries (kind 0) are checked and removed by key and value, and keys by their presence in the
 * map. Iteration is delegated to the builder's entry or key iterators.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import kotlin.collections.AbstractMutableSet;

import java.util.Iterator;
import java.util.Map;

/**
 * Collection view over a PersistentHashMapBuilder map. Kind 0 treats elements as Map.Entry; any other kind treats them
 * as keys. Both kinds report map.size as size.
 */
public final class MapCollectionView extends AbstractMutableSet {
    public final int kind;
    public final PersistentHashMapBuilder map;

    public MapCollectionView(int kind, PersistentHashMapBuilder map) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                boolean found = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    PersistentHashMapBuilder map = this.map;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                PersistentHashMapBuilder map = this.map;
                return new PersistentHashMapBuilderEntriesIterator(map);
            default:
                // The key iterator is given eight TrieNodeKeysIterator slots, all created up
                // front, along with the backing map.
                TrieNodeBaseIterator[] nodes = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new TrieNodeKeysIterator();
                }
                PersistentHashMapBuilder backingMap = this.map;
                return new PersistentHashMapBuilderBaseIterator(backingMap, nodes);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                boolean removed = false;
                // A non-entry is never removed and yields false; for an entry, map.remove(key,
                // value) removes it only if the key currently maps to that value.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    PersistentHashMapBuilder map = this.map;
                    return map.remove(key, value);
                }
                return removed;
            default:
                PersistentHashMapBuilder map = this.map;
                // Checking containsKey first makes the result report whether the key was present,
                // including a key mapped to null.
                if (map.containsKey(element)) {
                    map.remove(element);
                    return true;
                }
                return false;
        }
    }
}
