/*
 * Subclasses decide how a child is placed; the static place only forwards to the given scope's
 * instance method, with the same coordinates.
 */
package unnamed;

/** The scope a layout places its children in (Compose's Placeable.PlacementScope). */
public abstract class PlacementScope {
    /** Puts child with its top-left corner at (x, y). */
    public abstract void place(Placeable child, int x, int y);

    public static void place(PlacementScope scope, Placeable child, int x, int y) {
        scope.place(child, x, y);
    }
}
