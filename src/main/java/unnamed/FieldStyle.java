package unnamed;

/**
 * A text field's colours.
 */
public final class FieldStyle {
}
