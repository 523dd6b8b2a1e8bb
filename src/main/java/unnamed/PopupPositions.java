/*
 * Holds shared, stateless position constants; the two anchor lambdas return an x and mirror their
 * choice for right-to-left layouts.
 */
package unnamed;

/**
 * The popup positions: START_TO_ANCHOR_START aligns the popup's start with the anchor's start,
 * END_TO_ANCHOR_END its end with the anchor's end; LEFT_TO_WINDOW_LEFT and RIGHT_TO_WINDOW_RIGHT put
 * it at the window's left or right edge.
 */
public final class PopupPositions {
    public static final WindowEdgePosition LEFT_TO_WINDOW_LEFT = new WindowEdgePosition(0);
    public static final WindowEdgePosition RIGHT_TO_WINDOW_RIGHT = new WindowEdgePosition(1);
    /**
     * Any direction other than Ltr takes the right-to-left branch. With anchor.right 300 and width
     * 120, the popup starts at 180.
     */
    public static final HorizontalMenuPosition START_TO_ANCHOR_START = (anchor, windowSize, width, layoutDirection) -> layoutDirection == LayoutDirectionKind.Ltr ? anchor.left : anchor.right - width;
    public static final HorizontalMenuPosition END_TO_ANCHOR_END = (anchor, windowSize, width, layoutDirection) -> layoutDirection == LayoutDirectionKind.Ltr ? anchor.right - width : anchor.left;

    private PopupPositions() {
    }
}
