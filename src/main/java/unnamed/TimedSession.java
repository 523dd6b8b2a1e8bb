/*
 * Node carrying a start time, a finished flag and its state.
 */
package unnamed;

public final class TimedSession extends NodeBase {
    public long startTime;
    public boolean finished;
    public NodeState state;
}
