/*
 * clickable appends a clickable element to a modifier chain, and loadingIndicator emits a Loading
 * leaf through the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * The clickable modifier and the loading indicator.
 */
public final class Widgets {
    /** Mask bit 0 set: enabled takes its default, true. The label is not drawn. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object label, Function0<Object> onClick, int mask) {
        // A disabled element gets a different label and no action, so UiModifier.clickAction
        // passes over it.
        if ((mask & 1) == 0 && !enabled) {
            return modifier.then("clickable(disabled)", null);
        }
        return modifier.then("clickable", onClick);
    }

    /** Mask bit 0 set: the modifier takes its default. */
    public static void loadingIndicator(UiModifier modifier, Composer composer, int changed, int mask) {
        composer.emitLeaf("Loading", (mask & 1) != 0 ? null : modifier, null);
    }
}
