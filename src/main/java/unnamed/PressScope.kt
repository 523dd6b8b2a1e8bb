/*
 * Runs presses one at a time with a single mutex: reset holds it for the whole press, and cancel
 * or release sets its flag and then lets it go.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The press a tap detector reports (Compose's PressGestureScope): [reset] starts a press, and
 * [release] (the pointer went up) or [cancel] (the gesture was lost) ends it.
 */
class PressScope {
    private val mutex = Mutex()

    @Volatile
    var isReleased = false
        private set

    @Volatile
    var isCanceled = false
        private set

    /** Waits for the previous press to end, then starts a new one. */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun cancel() {
        isCanceled = true
        // The isLocked check lets a second end call pass quietly, since unlocking an unlocked
        // Mutex throws IllegalStateException.
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }
}
