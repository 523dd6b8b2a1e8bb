/*
 * Index-based mutable iterator over a SimpleArrayMap's keys (variant 0) or values (variant 1), or
 * over an ArraySet (variant 2). The element count is captured at construction, and only remove()
 * updates it. Each remove() must follow a next() whose element has not yet been removed.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;

public final class ElementIterator implements Iterator, KMutableIterator {
    public int variant;
    public boolean canRemove;
    public int index;
    public Object source;
    public int size;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Compares against the cached size, so changes made to the collection other than through
        // remove() are not seen.
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int position = this.index;
            Object element;
            switch (this.variant) {
                case 0:
                    element = ((SimpleArrayMap) this.source).keyAt(position);
                    break;
                case 1:
                    element = ((SimpleArrayMap) this.source).valueAt(position);
                    break;
                default:
                    element = ((ArraySet) this.source).valueAt(position);
                    break;
            }
            this.index++;
            this.canRemove = true;
            return element;
        }
        TransferCurve.failNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // Steps back onto the slot just returned, so the element that shifts down into it is
            // returned by the next call. For example, after next() returned index 2 with size 5,
            // index goes from 3 to 2 and size becomes 4.
            int position = this.index - 1;
            this.index = position;
            switch (this.variant) {
                case 0:
                    ((SimpleArrayMap) this.source).removeAt(position);
                    break;
                case 1:
                    ((SimpleArrayMap) this.source).removeAt(position);
                    break;
                default:
                    ((ArraySet) this.source).removeAt(position);
                    break;
            }
            this.size--;
            // Clearing the flag makes a second remove() without a new next() fail with the
            // illegal-state error.
            this.canRemove = false;
            return;
        }
        Errors.illegalState("Call next() before removing an element.");
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    public ElementIterator(SimpleArrayMap map, int variant) {
        this.variant = variant;
        this.source = map;
        this.size = map.size();
    }

    public ElementIterator(ArraySet set) {
        this.variant = 2;
        this.source = set;
        this.size = set.size();
    }
}
