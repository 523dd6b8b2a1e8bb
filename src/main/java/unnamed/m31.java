package unnamed;

/**
 * One layer of a raw pointer input event: j holds what that layer wraps. The outer layer holds the
 * inner one, and the inner one the platform MotionEvent.
 */
public final class m31 {
    public final Object j;

    public m31(Object j) {
        this.j = j;
    }
}
