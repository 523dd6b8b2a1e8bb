/*
 * Pairs a request with a fixed priority value; the class itself does not order anything.
 */
package unnamed;

/** A prefetch request queued with its priority (1 urgent, 0 not). */
public final class PrioritizedTask {
    public final int priority;
    public final PrefetchRequest request;

    public PrioritizedTask(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
