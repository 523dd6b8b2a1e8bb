/*
 * All four values are final and set together by the constructor, so each instance carries one
 * fixed set of drawing inputs.
 */
package unnamed;

/**
 * Draws an outline of a size in a colour.
 */
public final class OutlineDrawLambda {
    public final float size;
    public final ShapeOutline outline;
    public final ColorDrawLambda color;
    public final int variant;

    public OutlineDrawLambda(float size, ShapeOutline outline, ColorDrawLambda color, int variant) {
        this.size = size;
        this.outline = outline;
        this.color = color;
        this.variant = variant;
    }
}
