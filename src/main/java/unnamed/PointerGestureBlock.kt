/*
 * Runs one of two pointer gestures in a PointerScope. Case 0 takes the first down from the Initial
 * pass, even if it is already consumed, and hands the rest of the gesture to handleGesture. Case 1
 * is a tap with press tracking: it starts a press reset, waits for an unconsumed down and consumes
 * it, runs onPress, then waits for the up, ends the press and calls onTap. Every press step after
 * the reset is launched in the given CoroutineScope and waits for that reset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * One class backs two gesture handlers. The constructor fixes caseIndex and decides what each
 * untyped field holds, and invoke casts the fields back to match. Mixing the layouts fails with a
 * ClassCastException.
 */
internal class PointerGestureBlock : suspend (PointerScope) -> Unit {
    // Selects which of the two gesture handlers this instance runs.
    @JvmField val caseIndex: Int
    @JvmField var config: Any?
    @JvmField val source: Any?
    @JvmField val collector: Any
    @JvmField val action: Any
    @JvmField val callback: Any?

    constructor(
        config: GestureConfig,
        source: GestureSource,
        collector: Function2<*, *, *>,
        action: Function0<*>,
        callback: GestureCallback
    ) {
        // In this layout every field holds the argument of the same name, which matches the casts
        // in case 0.
        caseIndex = 0
        this.config = config
        this.source = source
        this.collector = collector
        this.action = action
        this.callback = callback
    }

    constructor(
        scope: CoroutineScope,
        onTap: (Offset) -> Unit,
        onPress: suspend PressScope.(Offset) -> Unit,
        pressScope: PressScope
    ) {
        // In this layout config stays null, source holds the scope, collector holds onPress,
        // action holds onTap and callback holds the press scope.
        caseIndex = 1
        config = null
        source = scope
        collector = onPress
        action = onTap
        callback = pressScope
    }

    override suspend fun invoke(scope: PointerScope) {
        when (caseIndex) {
            0 -> {
                // requireUnconsumed is false here, so a down that another handler has already
                // consumed still starts the gesture.
                val down = awaitPointerDown(scope, false, PointerPass.Initial)
                handleGesture(
                    scope,
                    down,
                    config as GestureConfig,
                    source as GestureSource,
                    collector as Function2<*, *, *>,
                    action as Function0<*>,
                    callback as GestureCallback
                )
            }
            else -> {
                val coroutineScope = source as CoroutineScope
                val pressScope = callback as PressScope
                // UNDISPATCHED runs the reset at once in the current thread until it first
                // suspends, before the down is awaited. Every later press step is handed resetJob.
                val resetJob = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressResetAction(pressScope, null, 0)
                )
                val down = awaitPointerDown(scope)
                // Consuming sets isConsumed on this change, and awaitPointerDown with
                // requireUnconsumed does not accept a consumed change as a down.
                down.consume()
                val onPress = collector as suspend PressScope.(Offset) -> Unit
                // This is an identity check, so only the shared noPressAction instance skips the
                // press-start launch.
                if (onPress !== noPressAction) {
                    launchAfterReset(coroutineScope, resetJob, PressStartAction(onPress, pressScope, down, null, 0))
                }
                // awaitPointerUp returns null as soon as any change in an event is consumed, so a
                // handler that consumes the pointer's moves turns this tap into a cancel.
                val up = awaitPointerUp(scope, PointerPass.Main)
                // A null up ends the press with variant 0 and never calls onTap. Only a returned
                // up is consumed, ends with variant 1 and reports its position.
                if (up == null) {
                    launchAfterReset(coroutineScope, resetJob, PressEndAction(pressScope, null, 0))
                } else {
                    up.consume()
                    launchAfterReset(coroutineScope, resetJob, PressEndAction(pressScope, null, 1))
                    val onTap = action as (Offset) -> Unit
                    // onTap runs directly in this coroutine, but the release was only launched and
                    // waits for the reset, so onTap can run before the press is marked released.
                    onTap(up.position)
                }
            }
        }
    }
}
