/*
 * Takes prefetch requests; when they run is up to the implementation.
 */
package unnamed;

/** Runs prefetch requests at some later time. */
public interface PrefetchExecutor {
    void schedule(PrefetchRequest request);
}
