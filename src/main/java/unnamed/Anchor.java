/*
 * Integer rectangle whose position method packs its centre into one long.
 */
package unnamed;

/**
 * The bounds of a popup's anchor; position is its centre, packed as x in the high 32 bits and y
 * in the low 32 bits.
 */
public final class Anchor {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Anchor(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long position() {
        // Integer division truncates. For example, left 10, right 31, top 0 and bottom 5 give x 20
        // and y 2. The mask stops a negative y from sign-extending into the x bits.
        return ((long) ((left + right) / 2) << 32) | (((top + bottom) / 2) & 0xFFFFFFFFL);
    }
}
