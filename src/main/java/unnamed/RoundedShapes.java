/*
 * Factory for RoundedShape: rounded takes dp, ofPercent takes a whole percent, widened to float.
 */
package unnamed;

/**
 * Makes rounded-corner shapes.
 */
public final class RoundedShapes {
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp, false);
    }

    public static RoundedShape ofPercent(int percent) {
        return new RoundedShape(percent, true);
    }
}
