/*
 * Only records a capacity, fixed at construction.
 */
package unnamed;

/** The store a lazy list's prefetch requests share, sized for capacity items. */
public final class PrefetchBuffer {
    public final int capacity;

    public PrefetchBuffer(int capacity) {
        this.capacity = capacity;
    }
}
