/*
 * Places a popup horizontally centred on its anchor bounds and just above them. Widths come from
 * the high 32 bits of the packed sizes, and heights from the low 32 bits.
 */
package unnamed;

public final class CenteredPopupPositioner implements PopupPositioner {
    public final int spacing;
    public final long windowSize;

    public CenteredPopupPositioner(int spacing, long windowSize) {
        this.spacing = spacing;
        this.windowSize = windowSize;
    }

    @Override
    public final long calculatePosition(long position, long popupSize, IntBounds bounds, LayoutDirectionKind direction) {
        int popupWidth = (int) (popupSize >> 32);
        // Centres the popup: with bounds.left 100, bounds.getWidth() 200 and width 80, x is 100 + 60 = 160.
        int x = (bounds.getWidth() - popupWidth) / 2 + bounds.left;
        // When centring puts x left of zero, the popup starts at the anchor's left edge, shifted
        // left only by as much as it would run past the window's right edge.
        if (x < 0) {
            int overflow = (bounds.left + popupWidth) - ((int) (this.windowSize >> 32));
            if (overflow < 0) {
                overflow = 0;
            }
            x = bounds.left - overflow;
        } else if (x + popupWidth > ((int) (this.windowSize >> 32))) {
            // Past the window's right edge, the popup's right side lines up with the anchor's, but
            // it never goes left of zero.
            x = bounds.right - popupWidth;
            if (x < 0) {
                x = 0;
            }
        }
        // A negative y moves the popup to bounds.bottom plus spacing instead.
        int y = (bounds.top - ((int) (popupSize & 4294967295L))) - this.spacing;
        if (y < 0) {
            y = bounds.bottom + this.spacing;
        }
        // x fills the high 32 bits, y the low 32 bits.
        return (y & 4294967295L) | ((long) x << 32);
    }
}
