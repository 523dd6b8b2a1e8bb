/*
 * A chain-root modifier whose label records the weight, adding fill=false only when fill is off,
 * e.g. "weight(2.0, fill=false)".
 */
package unnamed;

/**
 * The weight modifier of an element in a column or row.
 */
public final class WeightElement extends UiModifier {
    public WeightElement(float weight, boolean fill) {
        super(null, "weight(" + weight + (fill ? ")" : ", fill=false)"), null);
    }
}
