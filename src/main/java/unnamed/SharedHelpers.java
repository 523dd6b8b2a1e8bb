package unnamed;

/**
 * Small helpers that several classes share.
 */
public final class SharedHelpers {
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer composer2, NodeCallback callback) {
        Updaters.set(setter, composer, keyHash);
        Updaters.apply(composer2, callback);
    }

    /** One step of a hashCode: (acc + value) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static StringBuilder startBuilder(String a, int x, String b, int y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }
}
