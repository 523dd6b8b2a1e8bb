package unnamed;

/**
 * Where to place a popup: its anchor, the window size (offset) and the popup size (span), both
 * packed as width in the high 32 bits and height in the low 32 bits, and the layout direction.
 */
public final class PopupPositionRequest {
    public final Anchor anchor;
    public final long offset;
    public final long span;
    public final LayoutDirectionKind dims;

    public PopupPositionRequest(Anchor anchor, long offset, long span, LayoutDirectionKind dims) {
        this.anchor = anchor;
        this.offset = offset;
        this.span = span;
        this.dims = dims;
    }
}
