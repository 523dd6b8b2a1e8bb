/*
 * Gives a popup's x offset against the window, ignoring the anchor and the layout direction.
 */
package unnamed;

/**
 * A popup position against the window: kind 0 at the window's left edge, kind 1 at its right.
 */
public final class WindowEdgePosition implements HorizontalMenuPosition {
    public final int kind;

    public WindowEdgePosition(int kind) {
        this.kind = kind;
    }

    @Override
    public int position(Anchor anchor, long windowSize, int width, LayoutDirectionKind layoutDirection) {
        // The upper 32 bits of windowSize serve as the window width: for 1080 and a popup 300
        // wide, kind 1 gives 780.
        return kind == 0 ? 0 : (int) (windowSize >> 32) - width;
    }
}
