/*
 * Builds the drop-down as one composer node. Everything emitted between openNode and
 * endGroup(true) becomes its child, so the label, the Selected leaf and every option sit under
 * Dropdown.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A drop-down of bikes: the label, the chosen bike's name, then one option per bike; a tap on an
 * option hands its bike to onSelected.
 */
public final class BikePicker {
    public static void show(UiModifier modifier, Bike selected, List bikes, String label, Function1<Object, Object> onSelected, Composer composer, int changed) {
        composer.openNode("Dropdown", modifier);
        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.emitLeaf("Selected", null, selected == null ? null : selected.name);
        for (Object bike : bikes) {
            // Each option's click action captures its own bike, so Composer.click on that name
            // hands exactly that element to onSelected.
            Texts.text(((Bike) bike).name, Widgets.clickable(EmptyModifier.INSTANCE, true, null, () -> onSelected.invoke(bike), 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.endGroup(true);
    }
}
