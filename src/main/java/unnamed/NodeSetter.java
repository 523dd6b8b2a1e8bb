/*
 * set picks the node field by kind. For kinds 1 to 3 it casts the value to that field's type, so a
 * mismatched value throws ClassCastException. Every kind other than 0, 1 or 2 writes the modifier.
 */
package unnamed;

/**
 * Stores one value on a node: kind 0 the measure policy, 1 the locals, 2 the key hash, 3 the
 * modifier.
 */
public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void set(UiNode node, Object value) {
        switch (kind) {
            case 0:
                node.policy = value;
                break;
            case 1:
                node.locals = (LocalsMap) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                node.modifier = (UiModifier) value;
                break;
        }
    }
}
