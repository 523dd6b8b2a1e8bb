/*
 * Implemented by anything that hands out a TextStyleSpec through getStyle.
 */
package unnamed;

/**
 * Something that gives a text style.
 */
public interface StyleHolder {
    TextStyleSpec getStyle();
}
