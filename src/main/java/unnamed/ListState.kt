/*
 * Serves a fixed layout and forward-scroll answer given at construction, and guards scroll blocks
 * with a single mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Scroll state of a lazy list (Compose's LazyListState): its [position], its last layout and
 * whether it can scroll further forward. Scrolls run one at a time.
 */
class ListState(private val layout: ListLayoutInfo, private val scrollsForward: Boolean) {
    @JvmField val position = ScrollPosition()
    private val mutex = Mutex()

    fun layoutInfo(): ListLayoutInfo = layout

    fun canScrollForward(): Boolean = scrollsForward

    /** Runs [block] on this state once no other scroll is running. */
    suspend fun scroll(priority: MutationPriority, block: suspend (ListState) -> Unit) {
        // A second scroll suspends here until the first block returns; the block receives this
        // state.
        mutex.withLock { block(this) }
    }
}
