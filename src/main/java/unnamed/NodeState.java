package unnamed;

/** The state that a timed session node keeps for its session. */
public final class NodeState {
}
