/*
 * create builds a new policy on every call; the composer and changed arguments play no part.
 */
package unnamed;

/**
 * Makes the measure policy of a column.
 */
public final class ColumnPolicies {
    public static ColumnPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
