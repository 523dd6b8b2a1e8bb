/*
 * Holds one pointer's position and pressed flags, fixed at construction, plus a consumed flag that
 * starts false and that consume only ever sets to true.
 */
package unnamed;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): where it is now, whether
 * it is pressed now and was before, and whether a handler has consumed it.
 */
public final class PointerInputChange {
    public final Offset position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean isConsumed;

    public PointerInputChange(Offset position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public final void consume() {
        this.isConsumed = true;
    }
}
