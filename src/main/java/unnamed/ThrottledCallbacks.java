/*
 * Schedules layout-rect callbacks for ThrottledTracks. updateFrame records each new frame and
 * sends at once for tracks with no interval. throttleAndSend later sends a waiting update once its
 * interval has passed, and otherwise reports when to check again. setInput tells whether the
 * tracked inputs changed since its last call.
 */
package unnamed;

public final class ThrottledCallbacks {
    public ThrottledTrack activeTrack;
    public final TrackMap tracker;
    /**
     * Width and height packed as setInput builds them; starts at 0.
     */
    public long lastSize;
    /**
     * -1 means no deadline; updateFrame only ever moves a positive deadline earlier.
     */
    public long nextDeadline;
    public long lastValue;
    public long lastTarget;
    public float[] lastMatrix;

    public ThrottledCallbacks() {
        this.tracker = new TrackMap();
        this.nextDeadline = -1L;
        this.lastValue = 0L;
        this.lastTarget = 0L;
    }

    /**
     * Sends once interval has passed since pendingTime; otherwise returns the earlier of nextTime
     * and that deadline. A non-positive interval or pendingTime sends nothing.
     */
    public static long throttleAndSend(ThrottledTrack track, long windowOffset, long screenOffset, float[] matrix, long now, long nextTime) {
        long interval = track.interval;
        if (interval <= 0) {
            return nextTime;
        }
        long pending = track.pendingTime;
        if (pending <= 0) {
            return nextTime;
        }
        // Example: with pendingTime 1000 and interval 50, now 1030 returns min(nextTime, 1050); at
        // now 1060 it sends and resets pendingTime to -1.
        if (now - pending >= interval) {
            track.lastSentTime = now;
            track.pendingTime = -1L;
            track.send(track.topLeft, track.bottomRight, windowOffset, screenOffset, matrix);
            return nextTime;
        }
        return Math.min(nextTime, pending + interval);
    }

    public final void updateFrame(ThrottledTrack track, long windowOffset, long screenOffset, float[] matrix, long now) {
        long lastSent = track.lastSentTime;
        long interval = track.interval;
        // The explicit Long.MIN_VALUE test is needed because now minus Long.MIN_VALUE overflows to
        // a negative number for any non-negative now, which would never count as due.
        boolean due = now - lastSent > track.minDelay || lastSent == Long.MIN_VALUE;
        boolean immediate = interval == 0;
        track.pendingTime = now;
        if (due && immediate) {
            track.lastSentTime = now;
            track.send(track.topLeft, track.bottomRight, windowOffset, screenOffset, matrix);
        }
        if (!immediate) {
            long nextDeadline = this.nextDeadline;
            // A throttled track pulls a positive nextDeadline earlier when now plus interval comes
            // first.
            if (nextDeadline > 0 && now + interval < nextDeadline) {
                this.nextDeadline = now + interval;
            }
        }
    }

    public final boolean setInput(long target, long value, float[] matrix, int width, int height) {
        boolean changed;
        if (!PackedValues.equal(value, this.lastValue)) {
            this.lastValue = value;
            changed = true;
        } else {
            changed = false;
        }
        if (!PackedValues.equal(target, this.lastTarget)) {
            this.lastTarget = target;
            changed = true;
        }
        // Any non-null array counts as a change, even the same one.
        if (matrix != null) {
            this.lastMatrix = matrix;
            changed = true;
        }
        // Width in the high 32 bits, height in the low 32 bits.
        long size = ((long) width << 32) | (height & 4294967295L);
        // A size change returns true at once, whatever the earlier checks found.
        if (size != this.lastSize) {
            this.lastSize = size;
            return true;
        }
        return changed;
    }
}
