/*
 * Holds the arrangement that spaces a policy's children.
 */
package unnamed;

/**
 * The measure policy that the start-a-ride form uses for its scrolled form, the level container
 * and each card; their children (header, gap, timeframe, gap, description) stack top to bottom.
 */
public final class RowPolicy {
    public final RowArrangement arrangement;

    public RowPolicy(RowArrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public String toString() {
        // Prints "Row" whatever the arrangement, so two policies look alike in output.
        return "Row";
    }
}
