/*
 * Result of the given kind carrying a required, non-null failure cause.
 */
package unnamed;

public final class FailedResult extends ResultBase {
    public final Throwable cause;

    public FailedResult(Throwable cause, int kind) {
        super(kind);
        cause.getClass();
        this.cause = cause;
    }
}
