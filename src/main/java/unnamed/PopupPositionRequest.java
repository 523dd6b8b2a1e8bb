/*
 * Bundles the inputs of one popup placement as immutable fields. For a packed size, (int) (size >>
 * 32) gives the width and (int) size gives the height.
 */
package unnamed;

/**
 * Where to place a popup: its anchor, the window size and the popup size, both
 * packed as width in the high 32 bits and height in the low 32 bits, and the layout direction.
 */
public final class PopupPositionRequest {
    public final Anchor anchor;
    public final long windowSize;
    public final long popupSize;
    public final LayoutDirectionKind layoutDirection;

    public PopupPositionRequest(Anchor anchor, long windowSize, long popupSize, LayoutDirectionKind layoutDirection) {
        this.anchor = anchor;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
        this.layoutDirection = layoutDirection;
    }
}
