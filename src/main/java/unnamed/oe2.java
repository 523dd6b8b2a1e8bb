package unnamed;

/** The scope a layout places its children in (Compose's Placeable.PlacementScope). */
public abstract class oe2 {
    /** Puts child with its top-left corner at (x, y). */
    public abstract void place(pe2 child, int x, int y);

    public static void i(oe2 scope, pe2 child, int x, int y) {
        scope.place(child, x, y);
    }
}
