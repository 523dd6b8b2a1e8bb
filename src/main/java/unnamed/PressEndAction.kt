/*
 * Runs as a launched block that ends a press; any variant other than 0 releases, so only 0 marks
 * the press cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the press on [pressScope]: variant 0 cancels it, variant 1 releases it. completion is the
 * slot of a compiled suspend lambda; callers pass null.
 */
class PressEndAction(
    private val pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> pressScope.cancel()
            else -> pressScope.release()
        }
    }
}
