/*
 * Each format is built on the first read of its Lazy, under LazyKt.lazy's default synchronization,
 * and the same object is returned afterwards. The three holders are independent, so reading one
 * builds only that one.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.UtcOffset;

/**
 * The three offset formats that kotlinx-datetime's UtcOffset.parse knows by identity (ISO, ISO basic,
 * four digits); the library keeps its own lazies private.
 */
public final class OffsetFormats {
    public static final Lazy primaryFormat = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getISO());
    public static final Lazy secondaryFormat = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getISO_BASIC());
    public static final Lazy tertiaryFormat = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());

    private OffsetFormats() {
    }
}
