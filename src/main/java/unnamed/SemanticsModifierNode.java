/*
 * Contract for nodes that write semantics into a receiver.
 */
package unnamed;

/** A node that adds semantics properties (Compose's SemanticsModifierNode). */
public interface SemanticsModifierNode {
    void applySemantics(PropertyReceiver receiver);
}
