package unnamed;

/**
 * One step of a data-class hash: adds the object's hash (0 for null) and multiplies.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(int accumulated, int multiplier, Object value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
