/*
 * Two composable helpers: string reads a resource text through the composer's context, and
 * separator draws a horizontal divider with default settings.
 */
package unnamed;

/**
 * The app's string lookup and its separator line.
 */
public final class UiKit {
    public static String string(int id, Composer composer) {
        return composer.context.getString(id);
    }

    /** A divider with the default thickness and colour. */
    public static void separator(int changed, Composer composer) {
        Dividers.horizontalDivider(null, 0.0f, 0L, composer, changed, 7);
    }
}
