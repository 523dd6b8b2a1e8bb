/*
 * Single-method contract that reports whether the implementer is still active.
 */
package unnamed;

/** Something that can say whether it is still running. */
public interface ActiveState {
    boolean isActive();
}
