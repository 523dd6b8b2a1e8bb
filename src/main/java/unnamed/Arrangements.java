/*
 * Default column arrangement as a string, plus one shared row arrangement starting at Start.
 */
package unnamed;

/**
 * Arrangements: column is the column's default (top), row the row policy's.
 */
public final class Arrangements {
    public static final String column = "Top";
    public static final RowArrangement row = new RowArrangement("Start");
}
