/*
 * Wraps one immutable int code.
 */
package unnamed;

/**
 * A background work column stored as an int code, kept as it is.
 */
public final class QuotaPolicy {
    public final int code;

    public QuotaPolicy(int code) {
        this.code = code;
    }
}
