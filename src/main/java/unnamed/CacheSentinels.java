/*
 * A single shared instance, so Composer.changed tests for it with == rather than equals.
 */
package unnamed;

/**
 * EMPTY is what composer.cachedValue() gives for a slot that was never written.
 */
public final class CacheSentinels {
    public static final SentinelValue EMPTY = new SentinelValue();
}
