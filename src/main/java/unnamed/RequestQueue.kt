/*
 * Completes or cancels every waiting deferred at once, then empties the list so each waiter is
 * handled only once.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

/** The callers waiting for a request to finish: signal() lets them all go, close() cancels the rest. */
class RequestQueue {
    @JvmField val waiting = ArrayList<CompletableDeferred<Unit>>()

    fun signal() {
        waiting.forEach { it.complete(Unit) }
        waiting.clear()
    }

    fun close(cause: CancellationException?) {
        waiting.forEach { it.cancel(cause) }
        waiting.clear()
    }
}
