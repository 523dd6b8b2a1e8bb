/*
 * Classifies a change by comparing its previous and current pressed flags; a pointer that stays
 * pressed or stays up matches neither test.
 */
package unnamed;

/** Tests on a pointer change that ignore whether it was consumed. */
public final class PointerChanges {
    private PointerChanges() {
    }

    /** The pointer went up in this change. */
    public static boolean changedToUpIgnoreConsumed(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    /** The pointer went down in this change. */
    public static boolean changedToDownIgnoreConsumed(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }
}
