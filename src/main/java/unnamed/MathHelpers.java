/*
 * Interpolates linearly: lerp(10, 20, 0.25) gives 12.5, and fractions outside 0 to 1 extrapolate.
 */
package unnamed;

/**
 * Linear interpolation.
 */
public final class MathHelpers {
    /** start + (stop - start) * fraction; fraction 0 gives start, 1 gives stop. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
