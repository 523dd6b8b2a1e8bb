package unnamed;

/**
 * The text style a StyleHolder gives.
 */
public final class TextStyleSpec {
}
