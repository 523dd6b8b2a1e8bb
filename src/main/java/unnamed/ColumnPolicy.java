/*
 * Only stores arrangement and alignment. toString gives Column, with neither value in the text.
 */
package unnamed;

/**
 * Lays children out top to bottom.
 */
public final class ColumnPolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column";
    }
}
