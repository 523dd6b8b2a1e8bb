package unnamed;

/**
 * An integer rectangle (Compose's IntRect): a is the left edge, b the top, c the right, d the
 * bottom.
 */
public final class IntBounds {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntBounds(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The width. */
    public final int f() {
        return this.c - this.a;
    }
}
