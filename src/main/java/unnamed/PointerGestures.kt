/*
 * Supplies the waiting steps the gesture handlers are built from: awaiting a down, awaiting an up,
 * running a launched step after the press reset, and following a drag until it ends or is
 * cancelled. Each wait reads events one at a time from the PointerScope and loops until an event
 * matches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The tap detector's default onPress, which does nothing; the detector skips the press for it by
 * identity.
 */
@Suppress("UNCHECKED_CAST")
val noPressAction: suspend PressScope.(Offset) -> Unit =
    NoOpGestureLambda(3, null, 2) as suspend PressScope.(Offset) -> Unit

/**
 * pointers must hold only PointerInputChange values; the cast is unchecked, so a wrong element
 * fails only when it is read.
 */
@Suppress("UNCHECKED_CAST")
private val PointerEventSummary.changes: List<PointerInputChange>
    get() = pointers as List<PointerInputChange>

/**
 * Waits for an event in which every pointer went down (and, if [requireUnconsumed], none was
 * consumed) and returns its first change.
 */
suspend fun awaitPointerDown(
    scope: PointerScope,
    requireUnconsumed: Boolean = true,
    pass: PointerPass = PointerPass.Main,
): PointerInputChange {
    while (true) {
        val changes = scope.awaitPointerEvent(pass).changes
        // Every change must match. An event with no changes passes all, and changes[0] then throws
        // IndexOutOfBoundsException.
        if (changes.all { PointerChanges.changedToDownIgnoreConsumed(it) && !(requireUnconsumed && it.isConsumed) }) return changes[0]
    }
}

/**
 * Waits for the pointers to go up: returns the first change of an event in which every pointer
 * went up unconsumed, or null once an event has a consumed change (the gesture was taken).
 */
suspend fun awaitPointerUp(scope: PointerScope, pass: PointerPass): PointerInputChange? {
    while (true) {
        val changes = scope.awaitPointerEvent(pass).changes
        if (changes.all { PointerChanges.changedToUpIgnoreConsumed(it) && !it.isConsumed }) return changes[0]
        // The up test comes first. With two pointers, one lifted and one still pressed and none
        // consumed, neither test holds and the loop waits again.
        if (changes.any { it.isConsumed }) return null
    }
}

/** Launches [block] in [scope] once [resetJob] (the press reset) is done. */
fun launchAfterReset(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        // join also returns when resetJob was cancelled, so block still runs; cancelling the
        // launched job stops it while it waits.
        resetJob.join()
        block()
    }

/**
 * The drag that follows [down]: each later change of the pointer goes to onDrag, as (change, its
 * move since the last one), and is consumed; a lifted pointer ends the drag through
 * [callback], a change consumed elsewhere cancels it through onCancel. [config] and [source] are
 * the detector's settings; this drag does not vary with them.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun handleGesture(
    scope: PointerScope,
    down: PointerInputChange,
    config: GestureConfig,
    source: GestureSource,
    onDrag: Function2<*, *, *>,
    onCancel: Function0<*>,
    callback: GestureCallback,
) {
    var last = down.position
    while (true) {
        // Only the first change of each event is followed, and other pointers are ignored.
        val change = scope.awaitPointerEvent(PointerPass.Main).changes[0]
        when {
            // The consumed check comes first, so a lift that another handler already consumed
            // cancels the drag instead of ending it.
            change.isConsumed -> {
                onCancel()
                return
            }
            PointerChanges.changedToUpIgnoreConsumed(change) -> {
                callback.onDragEnd(change)
                return
            }
            else -> {
                (onDrag as (PointerInputChange, Offset) -> Any?)(change, Offset(change.position.x - last.x, change.position.y - last.y))
                last = change.position
                change.consume()
            }
        }
    }
}
