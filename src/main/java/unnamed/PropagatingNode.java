/*
 * Holds a provided value and a received value as plain mutable fields; subclasses supply
 * onValueChanged.
 */
package unnamed;

/**
 * A node that passes a value down its tree: ownValue is what it provides to its descendants,
 * currentValue what it has taken from its ancestors; onValueChanged reacts to a new currentValue.
 */
public abstract class PropagatingNode implements TraversalNode {
    public NodeValue ownValue;
    public NodeValue currentValue;

    public abstract void onValueChanged();
}
