/*
 * Holds only the limit, which is fixed once built.
 */
package unnamed;

/** A pool that keeps at most capacity objects for reuse. */
public final class BoundedPool {
    public final int capacity;

    public BoundedPool(int capacity) {
        this.capacity = capacity;
    }
}
