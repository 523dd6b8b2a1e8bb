package unnamed;

/** A node that draws (Compose's DrawModifierNode). */
public interface DrawModifierNode {
    void draw(ContentDrawScope scope);
}
