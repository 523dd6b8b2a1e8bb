/*
 * Runs as a launched block that resets pressScope, suspending until the previous press has been
 * ended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a new press on [pressScope]. completion and variant are the slots of a compiled suspend
 * lambda; callers pass null and 0.
 */
class PressResetAction(
    private val pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.reset()
    }
}
