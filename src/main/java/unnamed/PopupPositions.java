package unnamed;

/**
 * The popup positions: FIRST aligns the popup's start with the anchor's start, SECOND its end with
 * the anchor's end; NARROW and WIDE put it at the window's left or right edge.
 */
public final class PopupPositions {
    public static final WindowEdgePosition NARROW = new WindowEdgePosition(0);
    public static final WindowEdgePosition WIDE = new WindowEdgePosition(1);
    public static final HorizontalMenuPosition FIRST = (anchor, windowSize, width, dims) -> dims == LayoutDirectionKind.Ltr ? anchor.left : anchor.right - width;
    public static final HorizontalMenuPosition SECOND = (anchor, windowSize, width, dims) -> dims == LayoutDirectionKind.Ltr ? anchor.right - width : anchor.left;

    private PopupPositions() {
    }
}
