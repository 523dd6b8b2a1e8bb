/*
 * Holds four immutable float edges, left, top, right and bottom, in constructor order, and keeps
 * them as given.
 */
package unnamed;

/** A text field's layout, as far as its magnifier needs it: the bounds of the line the dragged handle is on. */
public final class Limits {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Limits(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
