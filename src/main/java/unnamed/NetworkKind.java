/*
 * Wraps one int code fixed at construction, with no validation or mapping.
 */
package unnamed;

/**
 * A background work column stored as an int code, kept as it is.
 */
public final class NetworkKind {
    public final int code;

    public NetworkKind(int code) {
        this.code = code;
    }
}
