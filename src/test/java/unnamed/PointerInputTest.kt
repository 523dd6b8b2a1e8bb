/*
 * Feeds queued pointer events into gesture blocks and checks what they report. PointerEventSummary
 * takes its action type and meta state from the innermost motion event when there is one, and
 * otherwise from its changes. One PointerGestureBlock waits for a down and reports a tap and a
 * press, cancelling the press when another handler consumes the gesture; another tracks a drag
 * until the pointer lifts. The tap tests join the scope's children because the block launches work
 * into that scope.
 */
package unnamed

import android.app.Application
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointerInputTest {
    /**
     * The two flags tell the kinds apart: down is (true, false), move is (true, true) and up is
     * (false, true), with the position as the first argument.
     */
    private fun down(x: Float, y: Float) = PointerInputChange(Offset(x, y), true, false)
    private fun move(x: Float, y: Float) = PointerInputChange(Offset(x, y), true, true)
    private fun up(x: Float, y: Float) = PointerInputChange(Offset(x, y), false, true)
    private fun event(vararg changes: PointerInputChange) = PointerEventSummary(changes.toList(), null)

    private fun typeOf(action: Int): Int {
        val motion = MotionEvent.obtain(0L, 0L, action, 1f, 2f, KeyEvent.META_SHIFT_ON)
        // The summary reaches the motion event through two EventLayer wrappers and has no changes,
        // so only the event can decide the type.
        return PointerEventSummary(emptyList<PointerInputChange>(), EventLayer(EventLayer(motion))).actionType
    }

    @Test
    fun eventTypeComesFromTheMotionEvent() {
        val motion = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 2f, KeyEvent.META_SHIFT_ON)
        val summary = PointerEventSummary(emptyList<PointerInputChange>(), EventLayer(EventLayer(motion)))
        assertEquals(1, summary.actionType)
        assertEquals(KeyEvent.META_SHIFT_ON, summary.metaState)
        assertEquals(2, typeOf(MotionEvent.ACTION_UP))
        assertEquals(3, typeOf(MotionEvent.ACTION_MOVE))
        assertEquals(6, typeOf(MotionEvent.ACTION_SCROLL))
        assertEquals(4, typeOf(MotionEvent.ACTION_HOVER_ENTER))
        assertEquals(5, typeOf(MotionEvent.ACTION_HOVER_EXIT))
        assertEquals(0, typeOf(MotionEvent.ACTION_CANCEL))
    }

    @Test
    fun withoutAMotionEventTheChangesGiveTheType() {
        // Any lifting change makes the event an up, even beside a move. A lone down gives 1, and a
        // move or no change at all gives 3.
        assertEquals(2, event(move(0f, 0f), up(1f, 1f)).actionType)
        assertEquals(1, event(down(1f, 1f)).actionType)
        assertEquals(3, event(move(1f, 1f)).actionType)
        assertEquals(3, event().actionType)
        assertEquals(0, event().buttonState)
    }

    @Test
    fun tapReachesOnTapAndReleasesThePress() = runBlocking {
        val pointers = PointerScope()
        val press = PressScope()
        var tappedAt: Offset? = null
        var pressedAt: Offset? = null
        val first = down(3f, 4f)
        val last = up(5f, 6f)
        pointers.send(event(first))
        pointers.send(event(last))

        PointerGestureBlock(this, { tappedAt = it }, { pressedAt = it }, press).invoke(pointers)
        // Joining the children of the runBlocking job waits for the work the block launched into
        // this scope, so the callbacks have run before the assertions.
        coroutineContext[Job]!!.children.toList().joinAll()

        assertEquals(Offset(5f, 6f), tappedAt)
        assertEquals(Offset(3f, 4f), pressedAt)
        // The tap reports where the pointer lifted and the press where it went down.
        assertTrue(first.isConsumed && last.isConsumed)
        assertTrue(press.isReleased)
    }

    @Test
    fun aGestureTakenElsewhereCancelsThePressWithoutATap() = runBlocking {
        val pointers = PointerScope()
        val press = PressScope()
        var tapped = false
        val taken = move(4f, 4f).apply { consume() }
        pointers.send(event(move(0f, 0f)))  // not a down: waited past
        pointers.send(event(down(3f, 4f)))
        // A move already consumed by another handler counts as the gesture being taken: the press
        // is cancelled rather than released, and no tap fires.
        pointers.send(event(taken))

        PointerGestureBlock(this, { tapped = true }, noPressAction, press).invoke(pointers)
        coroutineContext[Job]!!.children.toList().joinAll()

        assertFalse(tapped)
        assertTrue(press.isCanceled)
        assertFalse(press.isReleased)
    }

    @Test
    fun dragLayoutFollowsThePointerUntilItLifts() = runBlocking {
        val pointers = PointerScope()
        val moves = mutableListOf<Offset>()
        var ended: PointerInputChange? = null
        var cancelled = false
        pointers.send(event(down(1f, 1f).apply { consume() }))  // a consumed down still starts it
        pointers.send(event(move(11f, 4f)))
        pointers.send(event(up(11f, 4f)))
        val onDrag: (PointerInputChange, Offset) -> Unit = { _, delta -> moves += delta }

        PointerGestureBlock(object : GestureConfig {}, object : GestureSource {}, onDrag, { cancelled = true }, { ended = it })
            .invoke(pointers)

        // One move from (1, 1) to (11, 4) gives a single delta of (10, 3). The up at the same spot
        // adds no delta and is what the end callback receives.
        assertEquals(listOf(Offset(10f, 3f)), moves)
        assertEquals(Offset(11f, 4f), ended!!.position)
        assertFalse(cancelled)
    }

    @Test
    fun defaultCallbacksAndHandlersReturnUnit() {
        val continuation = Continuation<Any?>(EmptyCoroutineContext) {}
        val scope = CoroutineScope(EmptyCoroutineContext)
        // Given either an Offset or a Float, the lambda returns Unit without suspending.
        assertSame(Unit, NoOpGestureLambda(3, null, 0).invoke(scope, Offset.Zero, continuation))
        assertSame(Unit, NoOpGestureLambda(3, null, 1).invoke(scope, 2f, continuation))
        @Suppress("UNCHECKED_CAST")
        val onPress = noPressAction as (PressScope, Offset, Continuation<Unit>) -> Any?
        assertSame(Unit, onPress(PressScope(), Offset.Zero, continuation))
        runBlocking {
            assertSame(Unit, PointerPassHandler.INITIAL.invoke(object : PointerInputScope {}))
            assertSame(Unit, PointerPassHandler.MAIN.invoke(object : PointerInputScope {}))
        }
    }
}
