package unnamed;

/** Where a layout was placed (Compose's LayoutCoordinates): its top-left in the root. */
public final class Input {
    public final Offset positionInRoot;

    public Input(Offset positionInRoot) {
        this.positionInRoot = positionInRoot;
    }
}
