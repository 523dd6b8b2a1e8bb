/*
 * Draws lists of app items and holds the level-card shape. itemList emits a full-width List node
 * with one clickable text per item, each labelled by label, and closes the node with endGroup.
 * label picks the text by the item's runtime type.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Parts of the app's screens: the item list (one clickable row per item, a tap hands the item to
 * onItem) and the shape of a level card.
 */
public final class ScreenParts {
    public static final RoundedShape roundedShape = RoundedShapes.rounded(8.0f);

    public static void itemList(ArrayList items, boolean enabled, Object modifier, Function1<Object, Object> onItem, Context context, Function1<Object, Object> onOther, Composer composer, int changed) {
        composer.openNode("List", Sizes.fillWidth(EmptyModifier.INSTANCE, 1.0f));
        for (Object item : items) {
            // Each click lambda captures its own item, so a tap passes that row's item to onItem;
            // enabled applies to every row at once.
            Texts.text(label(item), Widgets.clickable(EmptyModifier.INSTANCE, enabled, null, () -> onItem.invoke(item), 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        composer.endGroup(true);
    }

    /** How an item shows in a list: a bike or ride by its name, an activity by its title. */
    public static String label(Object item) {
        if (item instanceof Bike) {
            return ((Bike) item).name;
        }
        if (item instanceof Ride) {
            return ((Ride) item).name;
        }
        // Example: a ride named Loop with 2 of 5 activities done shows as "Loop (2/5)"; a null
        // name shows as "null".
        if (item instanceof RideTotals) {
            RideTotals ride = (RideTotals) item;
            return ride.rideName + " (" + ride.activityNumberCompleted + "/" + ride.activityNumberTotal + ")";
        }
        if (item instanceof ActivityRecord) {
            ActivityRecord activity = (ActivityRecord) item;
            return activity.title + (activity.isCompleted ? " (done)" : "");
        }
        if (item instanceof TemplateActivity) {
            return ((TemplateActivity) item).title;
        }
        if (item instanceof Component) {
            return ((Component) item).name;
        }
        // Anything else, including null, falls back to String.valueOf, so a null item shows as
        // "null".
        return String.valueOf(item);
    }
}
