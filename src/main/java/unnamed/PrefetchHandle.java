/*
 * Lets a caller withdraw a scheduled prefetch.
 */
package unnamed;

/** What a scheduled prefetch gives back: cancel drops it if it has not run yet. */
public interface PrefetchHandle {
    void cancel();
}
