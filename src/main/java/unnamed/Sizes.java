/*
 * Builds modifier chains for sizes, each step a named element.
 */
package unnamed;

/**
 * Size modifiers (dp).
 */
public final class Sizes {
    public static final UiModifier fillSize = EmptyModifier.INSTANCE.then("fillMaxSize", null);

    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        // Example: 1.0 gives "fillMaxWidth", and 0.5 gives "fillMaxWidth(0.5)".
        return modifier.then(fraction == 1.0f ? "fillMaxWidth" : "fillMaxWidth(" + fraction + ")", null);
    }

    public static UiModifier height(float height) {
        // Starts a new chain from the empty modifier rather than extending one.
        return EmptyModifier.INSTANCE.then("height(" + height + ")", null);
    }

    /** Mask bit 1 set: the alignment defaults to centre. */
    public static UiModifier wrapContent(UiModifier modifier, Object alignment, int mask) {
        return modifier.then("wrapContentSize", null);
    }
}
