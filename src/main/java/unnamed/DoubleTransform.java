/*
 * A single-method interface, so a curve can be passed as a lambda.
 */
package unnamed;

/** A double-to-double curve, such as a colour space's transfer function. */
public interface DoubleTransform {
    double evaluate(double value);
}
