/*
 * Resolves each defaulted argument from the mask, then emits one Divider leaf whose detail text
 * holds the thickness and colour. The theme is read from the composer only when bit 2 is set.
 */
package unnamed;

/**
 * horizontalDivider draws a divider (modifier, thickness in dp, colour). Mask bit 0 defaults the
 * modifier, bit 1 the thickness (1 dp), bit 2 the colour (the theme's onSurface).
 */
public final class Dividers {
    public static void horizontalDivider(UiModifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        // A defaulted modifier becomes null rather than the value passed in.
        UiModifier shownModifier = (mask & 1) != 0 ? null : modifier;
        float shownThickness = (mask & 2) != 0 ? 1.0f : thickness;
        long shownColor = (mask & 4) != 0 ? ((ThemeValues) composer.read(ThemeLocals.current)).colors.onSurface : color;
        composer.emitLeaf("Divider", shownModifier, null).detail = shownThickness + "dp, " + Colors.text(shownColor);
    }
}
