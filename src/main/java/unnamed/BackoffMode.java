/*
 * Wrapper that stores an int code unchanged.
 */
package unnamed;

/**
 * A background work column stored as an int code, kept as it is.
 */
public final class BackoffMode {
    public final int code;

    public BackoffMode(int code) {
        this.code = code;
    }
}
