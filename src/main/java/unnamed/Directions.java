package unnamed;

/**
 * The popup positions: FIRST aligns the popup's start with the anchor's start, SECOND its end with
 * the anchor's end; NARROW and WIDE put it at the window's left or right edge.
 */
public final class Directions {
    public static final Direction NARROW = new Direction(0);
    public static final Direction WIDE = new Direction(1);
    public static final Step FIRST = (anchor, windowSize, width, dims) -> dims == Dims.Ltr ? anchor.left : anchor.right - width;
    public static final Step SECOND = (anchor, windowSize, width, dims) -> dims == Dims.Ltr ? anchor.right - width : anchor.left;

    private Directions() {
    }
}
