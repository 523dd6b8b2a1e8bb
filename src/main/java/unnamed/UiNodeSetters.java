/*
 * Static singletons reused by every layout node: one constructor of kind "Layout", four setters
 * told apart by their index, and a key-hash callback.
 */
package unnamed;

/**
 * The node constructor and the setters that every layout node runs through after createNode.
 */
public final class UiNodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor("Layout");
    public static final NodeSetter setPolicy = new NodeSetter(0);
    public static final NodeSetter setLocals = new NodeSetter(1);
    public static final NodeSetter setKeyHash = new NodeSetter(2);
    public static final NodeCallback keyHashCallback = new NodeCallback();
    public static final NodeSetter setModifier = new NodeSetter(3);
}
