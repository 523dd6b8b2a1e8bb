/*
 * The columns array has columnCount + 2 slots to hold both row indicator columns around the data
 * columns; a columnCount of 3 gives slots 0 to 4. columnCount is taken from metadata.start.
 * adjustIndicatorRows passes metadata.row only to RowIndicatorColumn instances and leaves other
 * columns untouched.
 */
package unnamed;

/**
 * One PDF417 region being read: its metadata (see Codeword), its bounds, and its columns, the
 * row indicators at 0 and columnCount + 1 and the data columns between.
 */
public final class DetectionResult {
    public final Codeword metadata;
    public final int columnCount;
    public final CodewordColumn[] columns;
    public BoundingBox bounds;

    public DetectionResult(Codeword metadata, BoundingBox bounds) {
        this.metadata = metadata;
        this.bounds = bounds;
        this.columnCount = metadata.start;
        this.columns = new CodewordColumn[columnCount + 2];
    }

    /** Gives a row indicator column's codewords their rows and drops those that do not fit. */
    public void adjustIndicatorRows(CodewordColumn column) {
        if (column instanceof RowIndicatorColumn) {
            ((RowIndicatorColumn) column).adjustRows(metadata.row);
        }
    }
}
