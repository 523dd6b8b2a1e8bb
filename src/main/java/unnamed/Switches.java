/*
 * Draws a clickable SwitchRow node that holds a text label and a Switch leaf whose detail reads on
 * or off.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * A row with a label and a switch; a tap on the row hands the flipped value to onChange.
 */
public final class Switches {
    public static void labeledSwitch(String label, boolean checked, Function1<Object, Object> onChange, Composer composer, int changed) {
        // The click lambda captures checked from this call, so every tap sends its inverse until
        // the caller recomposes with the new value.
        composer.openNode("SwitchRow", Widgets.clickable(EmptyModifier.INSTANCE, true, null, () -> onChange.invoke(!checked), 15));
        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.emitLeaf("Switch", null, null).detail = checked ? "on" : "off";
        composer.endGroup(true);
    }
}
