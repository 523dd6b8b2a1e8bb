/*
 * Builds the two fixed themes at class load. Both share the single TYPOGRAPHY instance, so only
 * their colours differ; these are packed through Colors.pack in primary, onPrimary, surface,
 * onSurface order.
 */
package unnamed;

/**
 * The theme that ThemeLocals.current provides: colours and text styles, light or dark.
 */
public final class ThemeValues {
    /**
     * Declared before LIGHT and DARK because static fields initialise in order; placed later, it
     * would still be null when they read it.
     */
    public static final ThemeTypography TYPOGRAPHY = new ThemeTypography(new TextLook("title", 22.0f, 0), new TextLook("caption", 12.0f, 0), new TextLook("body", 16.0f, 0));
    public static final ThemeValues LIGHT = new ThemeValues(new ThemeColors(Colors.pack(0xFF6750A4), Colors.pack(0xFFFFFFFF), Colors.pack(0xFFFEF7FF), Colors.pack(0xFF1D1B20)), TYPOGRAPHY);
    public static final ThemeValues DARK = new ThemeValues(new ThemeColors(Colors.pack(0xFFD0BCFF), Colors.pack(0xFF381E72), Colors.pack(0xFF141218), Colors.pack(0xFFE6E0E9)), TYPOGRAPHY);

    public final ThemeColors colors;
    public final ThemeTypography typography;

    public ThemeValues(ThemeColors colors, ThemeTypography typography) {
        this.colors = colors;
        this.typography = typography;
    }
}
