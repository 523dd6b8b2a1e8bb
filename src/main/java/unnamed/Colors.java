/*
 * pack shifts the ARGB int into the high half, and text reads that half back, so 0xFF112233 prints
 * as #FF112233.
 */
package unnamed;

/**
 * Colours are longs packed as Compose packs an sRGB colour: the ARGB int in the high 32 bits.
 */
public final class Colors {
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static String text(long color) {
        return String.format("#%08X", (int) (color >>> 32));
    }
}
