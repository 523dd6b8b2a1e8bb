package unnamed;

/** The value that PropagatingNodes pass down their tree. */
public final class NodeValue {
}
