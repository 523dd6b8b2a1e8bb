/*
 * Calls onPress with pressScope as receiver and the down's position, and stays suspended for as
 * long as onPress does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the detector's [onPress] for the [down] that started a press. completion and variant are
 * the slots of a compiled suspend lambda; callers pass null and 0.
 */
class PressStartAction(
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val pressScope: PressScope,
    private val down: PointerInputChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.onPress(down.position)
    }
}
