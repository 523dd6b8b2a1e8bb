/*
 * Wraps a suspending body as a two-argument function for a coroutine launch, carrying the state,
 * position and sink it writes to.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The launched part of a press: sends the press (its packed position) to the sink, then keeps it as
 * pending. A Function2 (scope, continuation), as launch takes its block.
 */
class ScheduledLambda(
    @JvmField val state: PendingState,
    @JvmField val position: Long,
    @JvmField val sink: SendChannel<Any>,
    completion: Continuation<*>?,
    variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * pending is set only after send returns, so it never names a press the sink has not taken.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        val press: Any = position
        sink.send(press)
        state.pending = press
    }

    /**
     * Starts body at once on the calling thread, returning its result or the suspension marker
     * when send suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
