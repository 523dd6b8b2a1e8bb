/*
 * Carries a measured child's fixed width and height, which placement reads but never changes.
 */
package unnamed;

/** A measured child that a layout places (Compose's Placeable): its width and height. */
public final class Placeable {
    public final int width;
    public final int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
