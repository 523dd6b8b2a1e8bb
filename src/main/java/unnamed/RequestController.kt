/*
 * Groups one request's state; the two flags start false and are plain, non-volatile fields.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/** The state a timed request runs under: its waiting callers, its running and pending flags, and the mutex that runs one at a time. */
class RequestController {
    @JvmField val completion = RequestQueue()
    var isRunning = false
    var isPending = false
    @JvmField val mutex = Mutex()
}
