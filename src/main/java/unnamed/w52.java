package unnamed;

/** Tests on a pointer change that ignore whether it was consumed. */
public final class w52 {
    private w52() {
    }

    /** The pointer went up in this change. */
    public static boolean o(dg2 change) {
        return change.previousPressed && !change.pressed;
    }

    /** The pointer went down in this change. */
    public static boolean m(dg2 change) {
        return !change.previousPressed && change.pressed;
    }
}
