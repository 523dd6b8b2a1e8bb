/*
 * Holds one placed layout's top-left offset in root coordinates, fixed at construction.
 */
package unnamed;

/** Where a layout was placed (Compose's LayoutCoordinates): its top-left in the root. */
public final class LayoutCoordinates {
    public final Offset positionInRoot;

    public LayoutCoordinates(Offset positionInRoot) {
        this.positionInRoot = positionInRoot;
    }
}
