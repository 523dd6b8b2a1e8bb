package unnamed;

/** Base of the nodes that modifiers keep in a layout's node chain (Compose's Modifier.Node). */
public abstract class NodeBase {
}
