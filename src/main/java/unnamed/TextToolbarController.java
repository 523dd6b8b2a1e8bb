/*
 * Mutable holder whose pendingJob callers set and clear directly.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** A text toolbar's controller; pendingJob is its pending toolbar job, or null. */
public final class TextToolbarController {
    public Job pendingJob;
}
