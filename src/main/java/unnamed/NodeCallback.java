/*
 * apply leaves its UiNode unchanged, however often it is called.
 */
package unnamed;

/**
 * Runs on a node after its key hash is set. Compose checks there that the node may be reused;
 * the stand-in makes every node afresh, so there is nothing to do.
 */
public final class NodeCallback {
    public void apply(UiNode node) {
    }
}
