/*
 * Opens one TopBar node, fills it in the order title, icon button, actions, and then closes it. A
 * slot is left out when its mask bit is set or it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's top bar: its title, an icon button that runs the icon action, then the action
 * buttons. Mask bits 0 to 2 leave out title, actions and icon. The state and handler are the
 * bar's scroll state and its own handler; the stand-in does not scroll.
 */
public final class TopBars {
    public static void show(Object title, Object actions, IconAction icon, TopBarState state, Function1<Object, Object> handler, Composer composer, int changed, int mask) {
        composer.openNode("TopBar", null);
        if ((mask & 1) == 0 && title != null) {
            ((Function2) title).invoke(composer, 0);
        }
        if ((mask & 4) == 0 && icon != null) {
            // Mask bit 2 (value 4) controls the icon and bit 1 (value 2) the actions, so the bits
            // do not follow the drawing order.
            composer.emitLeaf("IconButton", EmptyModifier.INSTANCE.then("clickable", icon.onClick), null);
        }
        if ((mask & 2) == 0 && actions != null) {
            ((Function3<Object, Object, Object, Object>) actions).invoke(null, composer, 0);
        }
        composer.endGroup(true);
    }
}
