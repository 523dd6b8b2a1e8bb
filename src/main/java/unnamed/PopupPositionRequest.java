package unnamed;

/**
 * Where to place a popup: its anchor, the window size (offset) and the popup size (span), both
 * packed as width in the high 32 bits and height in the low 32 bits, and the layout direction.
 */
public final class PopupPositionRequest {
    public final Anchor anchor;
    public final long offset;
    public final long span;
    public final Dims dims;

    public PopupPositionRequest(Anchor anchor, long offset, long span, Dims dims) {
        this.anchor = anchor;
        this.offset = offset;
        this.span = span;
        this.dims = dims;
    }
}
