/*
 * Appends a background entry, described by the colour's text and the shape, onto a modifier chain.
 */
package unnamed;

/**
 * The background modifier.
 */
public final class Backgrounds {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then("background(" + Colors.text(color) + ", " + shape + ")", null);
    }
}
