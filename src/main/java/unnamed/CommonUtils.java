package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The background modifier and the null-safe equality check.
 */
public final class CommonUtils {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then("background(" + Colors.text(color) + ", " + shape + ")", null);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
