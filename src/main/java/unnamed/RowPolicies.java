/*
 * Wraps an arrangement in a RowPolicy; the composer and changed flags play no part.
 */
package unnamed;

/**
 * Makes a row policy.
 */
public final class RowPolicies {
    public static RowPolicy create(RowArrangement arrangement, Composer composer, int changed) {
        return new RowPolicy(arrangement);
    }
}
