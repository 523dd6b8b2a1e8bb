package unnamed;

/** A measured child that a layout places (Compose's Placeable): h is its width, i its height. */
public final class pe2 {
    public final int h;
    public final int i;

    public pe2(int h, int i) {
        this.h = h;
        this.i = i;
    }
}
