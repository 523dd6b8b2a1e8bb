/*
 * One callback's throttle state: updateFrame and throttleAndSend in ThrottledCallbacks read and
 * write pendingTime and lastSentTime directly and call send, which passes the stored corners to
 * the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * One layout-rect callback and its timing: interval is its debounce in ms (0 sends at once),
 * minDelay its throttle in ms; pendingTime is when an update last came in (-1 when none waits),
 * lastSentTime when the callback last ran. topLeft and bottomRight are the node's packed
 * top-left and bottom-right corners.
 */
public final class ThrottledTrack {
    public final long interval;
    public final long minDelay;
    public long pendingTime = -1L;
    /**
     * Long.MIN_VALUE marks a track that has never sent, which updateFrame tests for explicitly.
     */
    public long lastSentTime = Long.MIN_VALUE;
    public long topLeft;
    public long bottomRight;
    public final Function5<Long, Long, Long, Long, float[], ?> callback;

    public ThrottledTrack(long interval, long minDelay, Function5<Long, Long, Long, Long, float[], ?> callback) {
        this.interval = interval;
        this.minDelay = minDelay;
        this.callback = callback;
    }

    /** Hands the corners, the window and screen offsets and the matrix to the callback. */
    public final void send(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] matrix) {
        // The arguments reach the callback in the same order, boxed to Long.
        this.callback.invoke(topLeft, bottomRight, windowOffset, screenOffset, matrix);
    }
}
