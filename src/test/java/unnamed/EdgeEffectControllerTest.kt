/*
 * Exercises EdgeEffectController with stretch edge effects that really stretch. Pulls stretch the
 * matching edge and report how much they consumed. Flings are split between the stretched edges,
 * the caller's fling block and absorption, and releases and resizes let stretched edges recede.
 * notificationsDuring counts snapshot writes to the controller's animationState, which is how each
 * test tells whether a call asked for a redraw.
 */
package unnamed

import android.app.Application
import android.widget.EdgeEffect
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric turns edge effects off (its ShadowEdgeEffect); this shadow lets Android's stretch run. */
@Implements(EdgeEffect::class)
class StretchingEdgeEffect {
    /**
     * Answering the stretch type for every EdgeEffect is what makes pulls report nonzero
     * consumption and lets isFinished change in the assertions below.
     */
    @Implementation
    protected fun getCurrentEdgeEffectBehavior(): Int = 1  // EdgeEffect's TYPE_STRETCH
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [StretchingEdgeEffect::class])
class EdgeEffectControllerTest {
    private fun controller() = EdgeEffectController(
        RuntimeEnvironment.getApplication(), Density(2f), 0xFF336699L shl 32, SpringSpec(1f, 400f, 1f),
    )

    /**
     * JUnit makes a new test-class instance per test, so every test starts with its own controller
     * already sized 100 by 600.
     */
    private val controller = controller().apply { setSize(Size(100f, 600f)) }

    private fun notificationsDuring(block: () -> Unit, target: EdgeEffectController = controller): Int {
        var writes = 0
        // The identity comparison counts writes to that one state object only, and the finally
        // block keeps the global observer from outliving the block even when it throws.
        val handle = Snapshot.registerGlobalWriteObserver { if (it === target.animationState) writes++ }
        try {
            block()
        } finally {
            handle.dispose()
        }
        return writes
    }

    @Test
    fun pullStretchesTheEdgeAndReleaseLetsItGo() {
        assertFalse(controller.isActive)
        assertEquals(30f, controller.pullTop(Offset(0f, 30f)))
        assertTrue(controller.isActive)
        val top = controller.edgeEffects.top!!

        // Releasing a stretched edge starts it receding, which writes animationState exactly once.
        assertEquals(1, notificationsDuring({ controller.releaseAll() }))
        assertFalse(top.isFinished)  // receding
        // Forcing the effect to finish leaves nothing animating, so the next release writes
        // nothing and the controller turns inactive.
        top.finish()
        assertEquals(0, notificationsDuring({ controller.releaseAll() }))  // nothing left animating
        assertFalse(controller.isActive)
    }

    @Test
    fun eachPullDrivesItsEdge() {
        assertEquals(-30f, controller.pullBottom(Offset(0f, -30f)))
        assertEquals(-20f, controller.pullRight(Offset(-20f, 0f)))  // the right edge
        assertEquals(20f, controller.pullLeft(Offset(20f, 0f)))  // the left edge
        assertTrue(EdgeEffects.isActive(controller.edgeEffects.bottom))
        assertTrue(EdgeEffects.isActive(controller.edgeEffects.right))
        assertTrue(EdgeEffects.isActive(controller.edgeEffects.left))
        // a pull back into a resting edge stretches nothing
        assertEquals(0f, controller.pullTop(Offset(0f, -30f)))
    }

    @Test
    fun stretchedEdgeTakesASlowFlingBackAndLeavesAFastOne() = runBlocking {
        controller.pullTop(Offset(0f, 30f))
        val flung = mutableListOf<Velocity>()
        // The block records the velocity it is handed and returns it. After a stretch, -100
        // reaches it as zero because the stretched top takes it back, while -5000 passes through
        // whole.
        controller.consumeFling(Velocity(0f, -100f)) { flung += it; it }
        controller.pullTop(Offset(0f, 30f))
        controller.consumeFling(Velocity(0f, -5000f)) { flung += it; it }
        assertEquals(listOf(Velocity(0f, 0f), Velocity(0f, -5000f)), flung)
    }

    @Test
    fun whatTheFlingLeavesOverIsAbsorbed() = runBlocking {
        // The block returns (0, -500) whatever it is given, yet left and bottom both absorb. This
        // fits the given velocity minus the block's result, (300, -700), being absorbed, with
        // positive x going to the left edge and negative y to the bottom edge.
        controller.consumeFling(Velocity(300f, -1200f)) { Velocity(0f, -500f) }
        assertFalse(controller.edgeEffects.left!!.isFinished)
        assertFalse(controller.edgeEffects.bottom!!.isFinished)
        assertNull(controller.edgeEffects.top)

        val empty = controller()
        val flung = mutableListOf<Velocity>()
        empty.consumeFling(Velocity(0f, -1200f)) { flung += it; it }
        assertEquals(listOf(Velocity(0f, -1200f)), flung)
        assertNull(empty.edgeEffects.bottom)
    }

    @Test
    fun onlyALaterResizeReleasesTheEdges() {
        val fresh = controller()
        fresh.edgeEffects.topOrNew().onPullDistance(0.1f, 0.5f)
        // Neither the first size nor a repeat of it writes anything, and the stretch stays in
        // place; only a changed size releases it, once, into a receding effect rather than
        // finishing it.
        assertEquals(0, notificationsDuring({ fresh.setSize(Size(100f, 600f)) }, fresh))  // the first size
        assertTrue(fresh.isActive)
        assertEquals(0, notificationsDuring({ fresh.setSize(Size(100f, 600f)) }, fresh))  // the same size
        assertEquals(1, notificationsDuring({ fresh.setSize(Size(100f, 700f)) }, fresh))
        assertFalse(fresh.edgeEffects.top!!.isFinished)
    }
}
