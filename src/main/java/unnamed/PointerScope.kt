/*
 * Queues pointer events in an unlimited channel, so send never has to wait and events are received
 * in the order they were sent; awaitPointerEvent suspends until one is there.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The scope a gesture runs in (Compose's AwaitPointerEventScope): it hands out the pointer events
 * sent to it, one at a time and in order. Events are dispatched in one pass here, so the pass
 * asked for does not change which event comes next.
 */
class PointerScope {
    private val events = Channel<PointerEventSummary>(Channel.UNLIMITED)

    fun send(event: PointerEventSummary) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(@Suppress("UNUSED_PARAMETER") pass: PointerPass): PointerEventSummary =
        events.receive()
}
