package unnamed;

/**
 * The magnifier node (Compose's MagnifierNode): when drawn, it shows the magnifier over the
 * centre that sourceCenter gives, placed by selector and moved into root coordinates, or hides it
 * while that centre is unspecified; a magnifier that appears reports its size to onSizeChanged.
 */
public final class MagnifierNode {
    /** Android's default magnifier size, 100 x 48, packed as an IntSize. */
    public static final long MAGNIFIER_SIZE = (100L << 32) | 48L;
    /** The semantics key under which the magnifier's position goes. */
    public static final String POSITION_KEY = "MagnifierPositionInRoot";

    public final TrackingCallbacks sourceCenter;
    public final TrackingCallbacks onSizeChanged;
    public final MagnifierCenter selector;
    public Offset positionInRoot = Offset.Zero;
    /** Where the magnifier shows in the root, or null while it is hidden. */
    public Offset shownAt;

    public MagnifierNode(TrackingCallbacks sourceCenter, TrackingCallbacks onSizeChanged, MagnifierCenter selector) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.selector = selector;
    }

    public final void onEvent(ContentDrawScope event) {
        Offset centre = (Offset) this.sourceCenter.invoke();
        if (!centre.isSpecified()) {
            this.shownAt = null;
            return;
        }
        Offset local = (Offset) this.selector.invoke(centre);
        boolean appearing = this.shownAt == null;
        this.shownAt = new Offset(local.getX() + this.positionInRoot.getX(), local.getY() + this.positionInRoot.getY());
        if (appearing) {
            this.onSizeChanged.invoke(new Offset(MAGNIFIER_SIZE));
        }
    }

    public final void onPointer(PropertyReceiver receiver) {
        receiver.set(POSITION_KEY, this.shownAt == null ? Offset.Unspecified : this.shownAt);
    }

    public final void update(LayoutCoordinates input) {
        this.positionInRoot = input.positionInRoot;
    }
}
