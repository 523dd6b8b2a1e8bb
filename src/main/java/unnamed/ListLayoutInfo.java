/*
 * Holds a lazy list's last layout as immutable values and packs its viewport width and height into
 * one long.
 */
package unnamed;

/**
 * The last layout of a lazy list: its orientation, its viewport size, beforePadding (the start
 * offset of the viewport, which is minus the content padding before the first item) and
 * afterPadding (the content padding after the last item).
 */
public final class ListLayoutInfo {
    public final LayoutOrientation orientation;
    public final int viewportWidth;
    public final int viewportHeight;
    public final int beforePadding;
    public final int afterPadding;

    public ListLayoutInfo(LayoutOrientation orientation, int viewportWidth, int viewportHeight, int beforePadding, int afterPadding) {
        this.orientation = orientation;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
    }

    /** Width in the high 32 bits, height in the low 32. */
    public final long viewportSize() {
        // The mask keeps a negative height's sign bits out of the width half; width 1080 and
        // height 1920 give (1080 << 32) | 1920.
        return ((long) this.viewportWidth << 32) | (this.viewportHeight & 4294967295L);
    }
}
