package unnamed;

/**
 * The presses and focus of a text field; the stand-in records none.
 */
public final class InteractionSource {
}
