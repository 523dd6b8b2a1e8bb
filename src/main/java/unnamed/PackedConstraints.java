/*
 * Keeps the long exactly as given; nothing here unpacks or validates it.
 */
package unnamed;

/** Layout constraints packed into one long (Compose's Constraints). */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }
}
