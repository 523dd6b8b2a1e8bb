package unnamed;

/** Tracks a slider's fling. */
public final class FlingTracker {
}
