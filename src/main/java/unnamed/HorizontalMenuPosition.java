package unnamed;

/**
 * One candidate horizontal position for a popup of the given width, from its anchor and the
 * packed window size.
 */
public interface HorizontalMenuPosition {
    int position(Anchor anchor, long windowSize, int width, LayoutDirectionKind layoutDirection);
}
