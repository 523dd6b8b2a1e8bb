/*
 * Holds the rectangle shape as one shared constant.
 */
package unnamed;

/**
 * Plain shapes.
 */
public final class Shapes {
    public static final OutlineShape RECTANGLE = new OutlineShape("rectangle");
}
