package unnamed;

/**
 * One layer of a raw pointer input event: wrapped holds what that layer wraps. The outer layer holds the
 * inner one, and the inner one the platform MotionEvent.
 */
public final class EventLayer {
    public final Object wrapped;

    public EventLayer(Object wrapped) {
        this.wrapped = wrapped;
    }
}
