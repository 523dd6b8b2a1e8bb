package unnamed;

/** A node that draws (Compose's DrawModifierNode). */
public interface Observable {
    void onEvent(Event event);
}
