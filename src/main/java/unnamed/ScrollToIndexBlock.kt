/*
 * Suspending action that jumps a list to an item.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The scroll that brings item [index] of [state] to the start of the viewport. completion is the
 * slot of a compiled suspend lambda; callers pass null.
 */
class ScrollToIndexBlock(
    private val state: ListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ListState) -> Unit {
    /**
     * Writes to the state held at construction, not to the argument; setting offset to 0 puts the
     * item's top at the viewport's start.
     */
    override suspend fun invoke(scope: ListState) {
        state.position.index = index
        state.position.offset = 0
    }
}
