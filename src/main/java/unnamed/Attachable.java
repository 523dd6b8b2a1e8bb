package unnamed;

/** A node that adds semantics properties (Compose's SemanticsModifierNode). */
public interface Attachable {
    void onPointer(PropertyReceiver receiver);
}
