package unnamed;

/**
 * A text field's outline shape.
 */
public final class FieldOutline {
}
