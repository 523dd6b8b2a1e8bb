package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Parts of the app's screens: the item list (one clickable row per item, a tap hands the item to
 * onItem) and the shape of a level card.
 */
public final class ScreenParts {
    public static final RoundedShape roundedShape = RoundedShapes.rounded(8.0f);

    public static void itemList(ArrayList items, boolean enabled, Object modifier, QueryHandler onItem, Context context, QueryHandler onOther, Composer composer, int changed) {
        composer.openNode("List", Sizes.fillWidth(EmptyModifier.INSTANCE, 1.0f));
        for (Object item : items) {
            String text = item instanceof Bike ? ((Bike) item).name : String.valueOf(item);
            Texts.text(text, Widgets.clickable(EmptyModifier.INSTANCE, enabled, null, () -> onItem.invoke(item), 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.endGroup(true);
    }
}
