package unnamed;

/**
 * How a text field shows its value (e.g. masked); the stand-in shows it as it is.
 */
public final class VisualTransform {
}
