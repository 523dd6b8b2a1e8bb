/*
 * Four packed colours: primary and surface, each with the on-colour for content drawn over it.
 * SurfaceKit reads surface and Texts reads onSurface.
 */
package unnamed;

/**
 * The theme's colours (packed longs, see Colors).
 */
public final class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;

    public ThemeColors(long primary, long onPrimary, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
