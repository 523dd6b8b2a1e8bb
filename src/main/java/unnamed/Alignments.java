/*
 * Holds the column's default horizontal alignment as a plain string.
 */
package unnamed;

/**
 * Alignments: column is the column's default (start).
 */
public final class Alignments {
    public static final String column = "Start";
}
