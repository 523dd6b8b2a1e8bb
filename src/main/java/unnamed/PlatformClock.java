/*
 * Reports the current instant and picks its source by variant: only 18 uses the millisecond wall
 * clock, and any other value uses java.time.
 */
package unnamed;

import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * The system clock the Kotlin standard library picks by platform level: variant 17 reads
 * java.time's clock, variant 18 (Android below 26, which has no java.time) the millisecond clock.
 */
public final class PlatformClock implements Clock {
    public final int variant;

    public PlatformClock(int variant) {
        this.variant = variant;
    }

    @Override
    public Instant now() {
        if (this.variant == 18) {
            return Instant.Companion.fromEpochMilliseconds(java.lang.System.currentTimeMillis());
        }
        java.time.Instant now = java.time.Instant.now();
        // Seconds and nanoseconds are passed separately, which keeps the sub-millisecond precision
        // that the millisecond path drops.
        return Instant.Companion.fromEpochSeconds(now.getEpochSecond(), now.getNano());
    }
}
