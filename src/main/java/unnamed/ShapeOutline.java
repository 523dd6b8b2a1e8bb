/*
 * Immutable outline data: size is a packed long, as getSize returns it.
 */
package unnamed;

/**
 * The outline of a shape drawn at a size: a rounded rectangle with this corner radius.
 */
public final class ShapeOutline {
    public final long size;
    public final float cornerRadius;

    public ShapeOutline(long size, float cornerRadius) {
        this.size = size;
        this.cornerRadius = cornerRadius;
    }
}
