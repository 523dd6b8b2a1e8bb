/*
 * Runs the request runners and the readiness check, using runBlocking so that suspending work
 * finishes before the asserts. The timed request is built from a controller whose completion list
 * holds waiting deferreds. The tests check the controller's running and pending flags and those
 * waiters, both after success and after time runs out. A second TimedRequestLambda form sends a
 * press value and then a decision event into a channel and clears the pending state.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Clock

class RunnersTest {
    private val options = object : RequestOptions {}

    @Test
    fun timedRequestRunsItsWorkThenLetsItsWaitersGo() = runBlocking {
        val controller = RequestController()
        val waiter = CompletableDeferred<Unit>()
        controller.completion.waiting += waiter
        controller.isPending = true
        var runningDuringWork = false
        // The work reads isRunning while it runs, which shows the flag is set before the work
        // starts and cleared after it ends.
        TimedRequestLambda(controller, RequestInput { runningDuringWork = controller.isRunning }, options, 1).invoke(this)
        assertTrue(runningDuringWork)
        assertTrue(waiter.isCompleted && !waiter.isCancelled)
        assertFalse(controller.isRunning)
        assertFalse(controller.isPending)
    }

    @Test
    fun aTimedOutRequestCancelsItsWaiters() = runBlocking {
        val controller = RequestController()
        val waiter = CompletableDeferred<Unit>()
        controller.completion.waiting += waiter
        // A limit of 0 makes the request time out, and its waiters are then cancelled instead of
        // completed.
        val request = TimedRequestLambda(controller, RequestInput { }, options, 0)
        val e = runCatching { request.invoke(this) }.exceptionOrNull()
        assertTrue(e is TimeoutCancellationException)
        assertTrue(waiter.isCancelled)
        assertFalse(controller.isRunning)
    }

    @Test
    fun aPressIsSentThenEndedByTheDecision() = runBlocking {
        for (accepted in listOf(true, false)) {
            // An unlimited channel lets both events be sent with no receiver waiting, so they can
            // be read after invoke returns.
            val events = Channel<Any>(Channel.UNLIMITED)
            val state = PendingState()
            TimedRequestLambda(DecisionSource { yield(); accepted }, state, 42L, events).invoke(this)
            assertEquals(42L, events.receive())
            assertEquals(if (accepted) AcceptedEvent(42L) else RejectedEvent(42L), events.receive())
            assertNull(state.pending)
        }
        val notABoolean = TimedRequestLambda(DecisionSource { "yes" }, PendingState(), 42L, Channel(Channel.UNLIMITED))
        // The decision is cast to Boolean, so a String result throws ClassCastException.
        assertTrue(runCatching { notABoolean.invoke(this) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun rideIsReadyOnceTheStoreHasLoaded() {
        var loaded = false
        val readiness = RideReadiness(object : Session {}, Repository { InternalStore { loaded } }, Clock.System)
        assertFalse(readiness.isReady)
        // isReady reads the store each time it is asked, so a change made after construction shows
        // up.
        loaded = true
        assertTrue(readiness.isReady)
    }
}
