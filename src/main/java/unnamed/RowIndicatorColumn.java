/*
 * Reads a PDF417 row indicator column held in the cells of CodewordColumn. setRows derives every
 * codeword's barcode row; barcodeMetadata tallies the info part of each codeword into column
 * count, row count and error correction level. adjustRows and rowHeights then drop codewords whose
 * row conflicts with the others or with the row count. All three later methods call setRows first,
 * so rows are always recomputed from value and bucket before use.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

/**
 * A PDF417 row indicator column, on the left or right edge. Each of its codewords tells its own
 * row, and by row % 3 one part of the barcode's metadata: the row count, the error correction
 * level or the column count.
 */
public final class RowIndicatorColumn extends CodewordColumn {
    public final boolean isLeft;

    public RowIndicatorColumn(BoundingBox bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    /** Sets each codeword's row from its value and bucket. */
    public void setRows() {
        for (Codeword cell : cells) {
            if (cell != null) {
                // Example: value 95 and bucket 6 give 95 / 30 * 3 + 6 / 3 = 9 + 2, so row 11.
                cell.row = cell.value / 30 * 3 + cell.bucket / 3;
            }
        }
    }

    /**
     * The voted metadata as start = column count, end = error correction level, row = row count;
     * null when a part is missing or out of range.
     */
    public Codeword barcodeMetadata() {
        setRows();
        CodewordTally columns = new CodewordTally();
        CodewordTally upper = new CodewordTally();
        CodewordTally lower = new CodewordTally();
        CodewordTally level = new CodewordTally();
        for (Codeword cell : cells) {
            if (cell == null) continue;
            // The remainder, 0 to 29, carries the metadata; the quotient already went into the
            // row.
            int info = cell.value % 30;
            // The right indicator carries the same parts two rows later in the cycle.
            switch ((cell.row + (isLeft ? 0 : 2)) % 3) {
                case 0:
                    // The row count is split over two parts of the cycle: this one gives a
                    // multiple of 3 plus 1, the next gives a remainder 0 to 2, and the two are
                    // summed below.
                    upper.vote(info * 3 + 1);
                    break;
                case 1:
                    level.vote(info / 3);
                    lower.vote(info % 3);
                    break;
                default:
                    columns.vote(info + 1);
            }
        }
        int[] columnCounts = columns.values();
        int[] upperRowCounts = upper.values();
        int[] lowerRowCounts = lower.values();
        int[] levels = level.values();
        if (columnCounts.length == 0 || upperRowCounts.length == 0 || lowerRowCounts.length == 0 || levels.length == 0) {
            return null;
        }
        // Example: info 3 in the upper part votes 10 and info 5 in the lower part votes 2, so rows
        // is 12.
        int rows = upperRowCounts[0] + lowerRowCounts[0];
        // A vote alone is not enough; the totals must also fall in the range the PDF417 constants
        // allow.
        if (columnCounts[0] < 1 || rows < PDF417Common.MIN_ROWS_IN_BARCODE || rows > PDF417Common.MAX_ROWS_IN_BARCODE) {
            return null;
        }
        Codeword metadata = new Codeword(columnCounts[0], levels[0], 0, 0);
        metadata.row = rows;
        return metadata;
    }

    /**
     * Drops the codewords whose row cannot be right: past the row count, past the image rows above
     * it, going back up, or one image row after another codeword but more than one barcode row
     * further on.
     */
    public void adjustRows(int rowCount) {
        setRows();
        int lastRow = -1;
        for (int i = 0; i < cells.length; i++) {
            Codeword cell = cells[i];
            if (cell == null) continue;
            // Dropped cells are nulled in place, so a non-null neighbour was kept and lastRow is
            // its row; a jump is more than one row past it, such as row 1 followed directly by row
            // 3.
            boolean jump = cell.row > lastRow + 1 && i > 0 && cells[i - 1] != null;
            // A cell at image row i cannot name a barcode row above i, since each barcode row
            // needs at least one image row.
            if (cell.row >= rowCount || cell.row > i || cell.row < lastRow || jump) {
                cells[i] = null;
            } else {
                lastRow = cell.row;
            }
        }
    }

    /** How many image rows each barcode row has in this column; null without metadata. */
    public int[] rowHeights() {
        Codeword metadata = barcodeMetadata();
        if (metadata == null) {
            return null;
        }
        // Each codeword adds one image row to the barcode row it names; a barcode row with no
        // codeword keeps height 0.
        int[] heights = new int[metadata.row];
        for (int i = 0; i < cells.length; i++) {
            Codeword cell = cells[i];
            if (cell == null) continue;
            // Codewords past the voted row count are removed from cells as well as left out of the
            // heights.
            if (cell.row >= metadata.row) {
                cells[i] = null;
            } else {
                heights[cell.row]++;
            }
        }
        return heights;
    }
}
