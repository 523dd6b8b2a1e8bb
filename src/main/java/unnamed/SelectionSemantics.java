/*
 * Holds a constant key string.
 */
package unnamed;

/**
 * The semantics key under which a text selection handle's info is set.
 */
public final class SelectionSemantics {
    public static final String handleInfoKey = "SelectionHandleInfo";

    /**
     * Private, so the class is never instantiated.
     */
    private SelectionSemantics() {
    }
}
