package unnamed;

/** One column of PDF417 codewords, one cell per image row of the bounds. */
public class BitMatrixFrame {
    public final DetectionState bounds;
    public final ScanPoint[] cells;

    public BitMatrixFrame(DetectionState bounds) {
        this.bounds = bounds;
        this.cells = new ScanPoint[bounds.maxY - bounds.minY + 1];
    }

    public final int indexOfRow(int imageRow) {
        return imageRow - bounds.minY;
    }

    /** The codeword at this image row, else the nearest one up to 4 rows above or below. */
    public final ScanPoint nearestCell(int imageRow) {
        int index = indexOfRow(imageRow);
        for (int d = 0; d < 5; d++) {
            if (index - d >= 0 && index - d < cells.length && cells[index - d] != null) {
                return cells[index - d];
            }
            if (index + d >= 0 && index + d < cells.length && cells[index + d] != null) {
                return cells[index + d];
            }
        }
        return null;
    }
}
