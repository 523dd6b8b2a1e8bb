/*
 * Wraps one work column's int code, stored unchanged and unvalidated.
 */
package unnamed;

/**
 * A background work column stored as an int code, kept as it is.
 */
public final class WorkState {
    public final int code;

    public WorkState(int code) {
        this.code = code;
    }
}
