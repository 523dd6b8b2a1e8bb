/*
 * equal compares whole longs, so packed values match only bit for bit.
 */
package unnamed;

/** Comparison of values packed into a long (offsets, sizes). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
