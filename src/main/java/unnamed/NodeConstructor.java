/*
 * Every create call builds a new UiNode of the stored kind, so nodes are never reused.
 */
package unnamed;

/**
 * Creates the node that composer.createNode adds to the tree.
 */
public final class NodeConstructor {
    public final String kind;

    public NodeConstructor(String kind) {
        this.kind = kind;
    }

    public UiNode create() {
        return new UiNode(kind);
    }
}
