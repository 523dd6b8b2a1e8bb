/*
 * Opens one Surface node whose modifier clips to the shape and paints the chosen background, runs
 * the content inside that node, then closes it.
 */
package unnamed;

/**
 * A surface: a container clipped to its shape on a background, running its content. Mask bits 2
 * and 3 give colour and content colour their defaults (the theme's surface and onSurface).
 */
public final class SurfaceKit {
    public static void surface(UiModifier modifier, Object shape, long color, long contentColor, float elevation, ComposableLambda content, Composer composer, int changed, int mask) {
        // With mask bit 2 (value 4) set, the theme's surface colour replaces the color argument.
        long background = (mask & 4) != 0 ? ((ThemeValues) composer.read(ThemeLocals.current)).colors.surface : color;
        composer.openNode("Surface", Backgrounds.background(Clipping.clip(modifier, shape), background, shape));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
