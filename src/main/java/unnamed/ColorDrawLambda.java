/*
 * Only carries the two values; nothing here draws or unpacks the colour.
 */
package unnamed;

/**
 * The colour a draw lambda fills with (variant 5: the colour given as a packed long).
 */
public final class ColorDrawLambda {
    public final int variant;
    public final long color;

    public ColorDrawLambda(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }
}
