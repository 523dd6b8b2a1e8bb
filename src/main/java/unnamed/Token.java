package unnamed;

/**
 * A value that a handler only takes and checks for its type.
 */
public interface Token {
}
