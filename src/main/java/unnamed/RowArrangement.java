/*
 * Names a row arrangement; the name is its only data.
 */
package unnamed;

/**
 * How a row policy spaces its children.
 */
public final class RowArrangement {
    public final String name;

    public RowArrangement(String name) {
        this.name = name;
    }
}
