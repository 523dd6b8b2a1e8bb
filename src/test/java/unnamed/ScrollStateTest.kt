/*
 * Tests callback throttling, list scroll reporting for accessibility, scrolling to an item, and
 * slider clamping. A ThrottledCallbacks holder decides whether the layout input changed. For each
 * track it either sends at once with a minimum gap, or holds the send until the track's interval
 * has passed and lowers its own next deadline to match. Every send is recorded in sent as
 * topLeft@window, and the list tests read a ListScrollAdapter over a ListState.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScrollStateTest {
    private val sent = mutableListOf<String>()
    /**
     * An interval of 0 makes an immediate track, with minDelay as its throttle; a non-zero
     * interval makes a debounced track.
     */
    private fun track(interval: Long, minDelay: Long) =
        ThrottledTrack(interval, minDelay) { topLeft, _, window, _, _ -> sent += "$topLeft@$window"; Unit }

    @Test
    fun layoutInputCountsAsChangedOnlyWhenSomethingMoved() {
        val rects = ThrottledCallbacks()
        // A change to either position, the matrix or the size counts, including a matrix going
        // from null to an array.
        assertTrue(rects.setInput(1L, 2L, null, 100, 200))
        assertFalse(rects.setInput(1L, 2L, null, 100, 200))
        assertTrue(rects.setInput(1L, 3L, null, 100, 200))
        assertTrue(rects.setInput(4L, 3L, null, 100, 200))
        assertTrue(rects.setInput(4L, 3L, FloatArray(16), 100, 200))
        assertTrue(rects.setInput(4L, 3L, null, 100, 300))
    }

    @Test
    fun immediateTracksSendAtOnceButNoMoreOftenThanTheirThrottle() {
        val rects = ThrottledCallbacks()
        val track = track(0L, 50L).apply { topLeft = 7L }
        rects.updateFrame(track, 1L, 2L, null, 1000L)
        rects.updateFrame(track, 1L, 2L, null, 1020L)  // within the throttle: not sent
        // 1060 is 60 after the last send at 1000, past the throttle of 50, so the new window 3 is
        // sent; 1020 was only 20 after.
        rects.updateFrame(track, 3L, 2L, null, 1060L)
        assertEquals(listOf("7@1", "7@3"), sent)
    }

    @Test
    fun debouncedTracksSendOnceTheirIntervalHasPassed() {
        val rects = ThrottledCallbacks().apply { nextDeadline = 5000L }
        val track = track(100L, 0L).apply { topLeft = 7L }
        // The interval of 100 puts this track's deadline at 1100, which is earlier than the held
        // 5000, so the holder takes 1100.
        rects.updateFrame(track, 1L, 2L, null, 1000L)
        assertEquals(emptyList<String>(), sent)
        assertEquals(1100L, rects.nextDeadline)  // the next deadline comes earlier

        // At 1050 the send is still pending, so the track's own deadline 1100 is returned instead
        // of the given 5000.
        assertEquals(1100L, ThrottledCallbacks.throttleAndSend(track, 1L, 2L, null, 1050L, 5000L))
        assertEquals(emptyList<String>(), sent)
        // At 1100 the interval has passed, so the track sends once and the given deadline comes
        // back.
        assertEquals(5000L, ThrottledCallbacks.throttleAndSend(track, 1L, 2L, null, 1100L, 5000L))
        assertEquals(listOf("7@1"), sent)
        // nothing pending any more, and an immediate track is never debounced
        assertEquals(5000L, ThrottledCallbacks.throttleAndSend(track, 1L, 2L, null, 1300L, 5000L))
        assertEquals(5000L, ThrottledCallbacks.throttleAndSend(track(0L, 0L), 1L, 2L, null, 1300L, 5000L))
        assertEquals(listOf("7@1"), sent)
    }

    @Test
    fun listReportsItsScrollToAccessibility() {
        val state = ListState(ListLayoutInfo(LayoutOrientation.Vertical, 300, 600, -8, 12), true)
        state.position.index = 3
        state.position.offset = 20
        val info = ListScrollAdapter(state)
        assertEquals(1520f, info.scrollOffset)
        assertEquals(1620f, info.maxScrollOffset)
        // A vertical list takes 600 as its viewport, and the horizontal one below takes 300.
        assertEquals(600, info.viewportSize)
        assertEquals(20, info.contentPadding)
        assertEquals(-1, info.collectionInfo.rowCount)

        // With the last flag false, the max scroll offset is 0.
        val row = ListScrollAdapter(ListState(ListLayoutInfo(LayoutOrientation.Horizontal, 300, 600, 0, 0), false))
        assertEquals(300, row.viewportSize)
        assertEquals(0f, row.maxScrollOffset)
    }

    @Test
    fun scrollToIndexWaitsForARunningScroll() = runBlocking {
        val state = ListState(ListLayoutInfo(LayoutOrientation.Vertical, 300, 600, 0, 0), true)
        state.position.offset = 40
        val info = ListScrollAdapter(state)
        // Scrolling to an item also resets the offset from 40 to 0.
        info.scrollToItem(4)
        assertEquals(4 to 0, state.position.index to state.position.offset)

        // This scroll holds the list for 30 ms and then writes 9. yield lets it start first, so
        // scrollToItem(2) has to wait, and the final 2 shows that it ran after.
        launch { state.scroll(MutationPriority.Default) { delay(30); it.position.index = 9 } }
        yield()
        info.scrollToItem(2)
        assertEquals(2, state.position.index)
    }

    @Test
    fun sliderClampsItsValueToTheBound() {
        val range = SliderRange(mutableIntStateOf(0), mutableIntStateOf(12))
        val slider = SliderState(range, Density(2f))
        // -1 comes back while the bound is unset, and again once the target is set to -1.
        assertEquals(-1, slider.computeTargetIndex())  // bound unset
        slider.maxBound.intValue = 9
        assertEquals(9, slider.computeTargetIndex())
        range.target.intValue = -1
        assertEquals(-1, slider.computeTargetIndex())

        // 15 is clamped to the bound 9, which becomes both the current value and the last set
        // value.
        slider.setCurrentValue(15)
        assertEquals(9, slider.currentValue)
        assertEquals(9, slider.lastSetValue)
        slider.lastSetValue = 0
        slider.setCurrentValue(30)  // clamps to the same value: nothing written
        assertEquals(0, slider.lastSetValue)

        assertFalse(slider.isScrolling)
        // isScrolling follows the isAnimating state.
        slider.isAnimating.value = true
        assertTrue(slider.isScrolling)
    }
}
