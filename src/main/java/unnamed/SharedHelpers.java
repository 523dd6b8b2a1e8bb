/*
 * Static helpers with no state.
 */
package unnamed;

/**
 * Small helpers that several classes share.
 */
public final class SharedHelpers {
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer applyComposer, NodeCallback callback) {
        Updaters.set(setter, composer, keyHash);
        Updaters.apply(applyComposer, callback);
    }

    /** One step of a hashCode: (acc + value) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        // Example: acc 3, value 4 and multiplier 31 give 217; an int overflow wraps around.
        return (acc + value) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, int first, String separator, int second, String suffix) {
        // Example: "(", 1, ", ", 2 and ")" build "(1, 2)"; the builder is returned so callers can
        // keep appending.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
