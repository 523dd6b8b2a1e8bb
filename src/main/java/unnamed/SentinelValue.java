/*
 * Marker type whose toString prints Empty, so the marker reads plainly in debugging output.
 */
package unnamed;

/**
 * The type of the marker that an unwritten slot reads as.
 */
public final class SentinelValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
