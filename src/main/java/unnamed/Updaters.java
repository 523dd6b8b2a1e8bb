/*
 * Both helpers act on composer.currentNode() at the moment of the call: set hands it the value,
 * apply hands it to the callback.
 */
package unnamed;

/**
 * Applies node setters to the node the composer has open.
 */
public final class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void apply(Composer composer, NodeCallback callback) {
        callback.apply(composer.currentNode());
    }
}
