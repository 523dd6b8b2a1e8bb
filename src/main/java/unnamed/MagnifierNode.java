/*
 * Tracks a magnifier's root position between layout and drawing. onGloballyPositioned stores the
 * node's offset, draw combines that offset with the source centre into shownAt, and applySemantics
 * publishes shownAt. Order matters because draw uses the offset from the latest positioning.
 */
package unnamed;

/**
 * The magnifier node (Compose's MagnifierNode): when drawn, it shows the magnifier over the
 * centre that sourceCenter gives, placed by magnifierCenter and moved into root coordinates, or hides it
 * while that centre is unspecified; a magnifier that appears reports its size to onSizeChanged.
 */
public final class MagnifierNode {
    /** Android's default magnifier size, 100 x 48, packed as an IntSize. */
    public static final long MAGNIFIER_SIZE = (100L << 32) | 48L;
    /** The semantics key under which the magnifier's position goes. */
    public static final String POSITION_KEY = "MagnifierPositionInRoot";

    public final TrackingCallbacks sourceCenter;
    public final TrackingCallbacks onSizeChanged;
    public final MagnifierCenter magnifierCenter;
    public Offset positionInRoot = Offset.Zero;
    /** Where the magnifier shows in the root, or null while it is hidden. */
    public Offset shownAt;

    public MagnifierNode(TrackingCallbacks sourceCenter, TrackingCallbacks onSizeChanged, MagnifierCenter magnifierCenter) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.magnifierCenter = magnifierCenter;
    }

    public final void draw(ContentDrawScope scope) {
        Offset centre = (Offset) this.sourceCenter.invoke();
        if (!centre.isSpecified()) {
            this.shownAt = null;
            return;
        }
        Offset local = (Offset) this.magnifierCenter.invoke(centre);
        // The size is reported only on the change from hidden to shown, not on every frame the
        // magnifier stays up.
        boolean appearing = this.shownAt == null;
        // With IDENTITY, centre (30, 40) and node offset (100, 200) give shownAt (130, 240).
        this.shownAt = new Offset(local.getX() + this.positionInRoot.getX(), local.getY() + this.positionInRoot.getY());
        if (appearing) {
            this.onSizeChanged.invoke(new Offset(MAGNIFIER_SIZE));
        }
    }

    public final void applySemantics(PropertyReceiver receiver) {
        // A hidden magnifier publishes Offset.Unspecified rather than null.
        receiver.set(POSITION_KEY, this.shownAt == null ? Offset.Unspecified : this.shownAt);
    }

    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.positionInRoot = coordinates.positionInRoot;
    }
}
