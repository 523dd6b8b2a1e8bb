package unnamed;

/**
 * Which text selection handle is meant.
 */
public enum HandleKind {
    Cursor
}
