package unnamed;

/**
 * The background modifier.
 */
public final class CommonUtils {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then("background(" + Colors.text(color) + ", " + shape + ")", null);
    }
}
