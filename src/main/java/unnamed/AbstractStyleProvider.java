/*
 * Base for style holders whose subclasses supply the text style spec.
 */
package unnamed;

public abstract class AbstractStyleProvider implements StyleHolder {
    public abstract TextStyleSpec getStyle();
}
