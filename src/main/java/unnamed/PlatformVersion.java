/*
 * Reads the SDK level once, when the class loads, and keeps it in sdkInt; a missing class, a
 * missing field or a failed access all fall through to null.
 */
package unnamed;

/**
 * The Android SDK level, read by reflection as the Kotlin standard library does: null when there is
 * no Android or the level is not positive.
 */
public final class PlatformVersion {
    public static final Integer sdkInt = read();

    private PlatformVersion() {
    }

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (level instanceof Integer && (Integer) level > 0) {
                return (Integer) level;
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            // no Android here
        }
        return null;
    }
}
