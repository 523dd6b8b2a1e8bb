package unnamed;

/**
 * Linear interpolation (named as the first commit names it).
 */
public final class iq {
    /** start + (stop - start) * fraction; fraction 0 gives start, 1 gives stop. */
    public static float H(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
