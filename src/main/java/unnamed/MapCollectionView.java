package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Collection view over a ud2 map. Kind 0 treats elements as Map.Entry; any other kind treats them
 * as keys. Both kinds report map.m as size.
 */
public final class MapCollectionView extends w0 {
    public final int kind;
    public final ud2 map;

    public MapCollectionView(int kind, ud2 map) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int a() {
        switch (kind) {
            case 0:
                return map.m;
            default:
                return map.m;
        }
    }

    /**
     * The view cannot add elements, only read, remove or clear, so add always throws.
     */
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
        // Clearing the view clears the backing map for both kinds.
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
                    ud2 map = this.map;
                    Object value = map.get(entry.getKey());
                    // A null mapped value counts as a match only if the entry value is also null
                    // and the key is actually present, so an absent key never matches.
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
                ud2 map = this.map;
                return new xd2(map);
            default:
                rn3[] nodes = new rn3[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new sn3(1);
                }
                ud2 backingMap = this.map;
                return new yd2(backingMap, nodes);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                boolean removed = false;
                // Non-entry arguments never match and return false.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    ud2 map = this.map;
                    return map.remove(key, value);
                }
                return removed;
            default:
                ud2 map = this.map;
                // Checked with containsKey first, so removing a key mapped to null still returns
                // true.
                if (map.containsKey(element)) {
                    map.remove(element);
                    return true;
                }
                return false;
        }
    }
}
