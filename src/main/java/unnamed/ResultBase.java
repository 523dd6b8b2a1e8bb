/*
 * Subclasses fix their kind once, at construction.
 */
package unnamed;

/** A result state tagged with the kind (version) it belongs to. */
public abstract class ResultBase {
    public final int kind;

    protected ResultBase(int kind) {
        this.kind = kind;
    }
}
