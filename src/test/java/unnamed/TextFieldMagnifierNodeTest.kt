/*
 * Drives the text-field magnifier node against a drag position held in snapshot state. The target
 * centre is the drag point shifted by the origin, with y at the middle of the line limits.
 * Attaching starts a job that moves the animator toward that target. Drawing shows the magnifier
 * at that centre plus the node's global position, or hides it when the target is unspecified.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldMagnifierNodeTest {
    private val selection = SelectionState().apply { dragPosition.value = Offset(30f, 0f) }

    private fun magnifier(locked: Boolean) =
        TextFieldMagnifierNode(Origin(Offset(2f, 3f)), selection, Limits(0f, 0f, 100f, 10f), locked)

    private fun dragTo(x: Float) {
        selection.dragPosition.value = Offset(x, 0f)
        // Snapshot observers see the new drag position only once apply notifications are sent.
        Snapshot.sendApplyNotifications()
    }

    private fun awaitCentre(node: TextFieldMagnifierNode, centre: Offset) = runBlocking {
        // Polls every 5 ms, and fails the test if the centre is not reached within 2 seconds.
        withTimeout(2000) { while (node.animator.current() != centre) delay(5) }
    }

    @Test
    fun magnifierFollowsTheDraggedHandle() {
        val node = magnifier(false)
        // 30 + 2 = 32 across, and the line's middle 5 + 3 = 8 down.
        assertEquals(Offset(32f, 8f), node.animator.current())  // over the handle, mid-line, in the field
        node.onAttach()
        node.onGloballyPositioned(LayoutCoordinates(Offset(10f, 20f)))
        val draw = ContentDrawScope()
        node.draw(draw)
        assertTrue(draw.contentDrawn)
        // The shown point adds the global position (10, 20) to the centre (32, 8).
        assertEquals(Offset(42f, 28f), node.magnifier.shownAt)
        assertEquals(Offset(MagnifierNode.MAGNIFIER_SIZE), node.magnifierSize.value)  // the shown magnifier's size
        val semantics = mutableMapOf<Any, Any>()
        node.applySemantics { key, value -> semantics[key] = value }
        assertEquals(Offset(42f, 28f), semantics[MagnifierNode.POSITION_KEY])

        dragTo(60f)
        awaitCentre(node, Offset(62f, 8f))
        dragTo(300f)  // further from the line than half the magnifier: hidden
        awaitCentre(node, Offset.Unspecified)
        node.draw(ContentDrawScope())
        assertNull(node.magnifier.shownAt)
    }

    @Test
    fun relaunchJumpsToTheTargetUnlessLockedAndReplacesItsJob() {
        val node = magnifier(false)
        val locked = magnifier(true)
        selection.dragPosition.value = Offset(60f, 0f)
        node.onAttach()
        locked.onAttach()
        assertEquals(Offset(62f, 8f), node.animator.current())  // at once
        assertNotEquals(Offset(62f, 8f), locked.animator.current())  // animating there
        awaitCentre(locked, Offset(62f, 8f))

        // Attaching again cancels the running job and starts a new one.
        val first = node.job!!
        node.onAttach()
        assertTrue(first.isCancelled)
        assertFalse(node.job!!.isCancelled)
    }
}
