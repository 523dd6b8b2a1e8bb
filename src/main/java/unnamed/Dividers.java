package unnamed;

/**
 * render draws a horizontal divider (modifier, thickness in dp, colour). Mask bit 0 defaults the
 * modifier, bit 1 the thickness (1 dp), bit 2 the colour (the theme's onSurface).
 */
public final class Dividers {
    public static void render(UiModifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        UiModifier shown = (mask & 1) != 0 ? null : modifier;
        float width = (mask & 2) != 0 ? 1.0f : thickness;
        long tint = (mask & 4) != 0 ? ((ThemeValues) composer.read(ThemeLocals.current)).colors.onSurface : color;
        composer.emitLeaf("Divider", shown, null).detail = width + "dp, " + Colors.text(tint);
    }
}
