/*
 * Each function adds one element through UiModifier.then, labelled with its values; for example,
 * symmetric with 8 and 4 gives padding(8.0, 4.0). insets passes InsetValues to sides as start,
 * top, end, bottom.
 */
package unnamed;

/**
 * Padding modifiers (dp).
 */
public final class Paddings {
    public static UiModifier insets(UiModifier modifier, InsetValues insets) {
        return sides(modifier, insets.start, insets.top, insets.end, insets.bottom);
    }

    public static UiModifier symmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then("padding(" + horizontal + ", " + vertical + ")", null);
    }

    public static UiModifier sides(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")", null);
    }
}
