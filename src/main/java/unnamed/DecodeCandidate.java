package unnamed;

/**
 * One PDF417 region being read: its metadata (see ScanPoint), its bounds, and its columns, the
 * row indicators at 0 and columnCount + 1 and the data columns between.
 */
public final class DecodeCandidate {
    public final ScanPoint metadata;
    public final int columnCount;
    public final BitMatrixFrame[] columns;
    public DetectionState bounds;

    public DecodeCandidate(ScanPoint metadata, DetectionState bounds) {
        this.metadata = metadata;
        this.bounds = bounds;
        this.columnCount = metadata.start;
        this.columns = new BitMatrixFrame[columnCount + 2];
    }

    /** Gives a row indicator column's codewords their rows and drops those that do not fit. */
    public void adjustIndicatorRows(BitMatrixFrame column) {
        if (column instanceof EdgeFrame) {
            ((EdgeFrame) column).adjustRows(metadata.row);
        }
    }
}
