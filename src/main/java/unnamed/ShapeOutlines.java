/*
 * Static factory; create reads the size from the scope's draw parameters at the time of the call.
 */
package unnamed;

/**
 * Builds a shape's outline for the size of a drawing.
 */
public final class ShapeOutlines {

    private ShapeOutlines() {
    }

    public static ShapeOutline create(DrawCacheScope scope, float cornerRadius) {
        return new ShapeOutline(scope.params.getSize(), cornerRadius);
    }
}
