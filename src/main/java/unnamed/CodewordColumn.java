/*
 * Stores codewords by image row, counted from the top of the bounds, and finds the filled cell
 * closest to a given row.
 */
package unnamed;

/** One column of PDF417 codewords, one cell per image row of the bounds. */
public class CodewordColumn {
    public final BoundingBox bounds;
    public final Codeword[] cells;

    public CodewordColumn(BoundingBox bounds) {
        this.bounds = bounds;
        // One cell per image row from minY to maxY inclusive, so minY 10 and maxY 14 give 5 cells.
        this.cells = new Codeword[bounds.maxY - bounds.minY + 1];
    }

    public final int indexOfRow(int imageRow) {
        return imageRow - bounds.minY;
    }

    /** The codeword at this image row, else the nearest one up to 4 rows above or below. */
    public final Codeword nearestCell(int imageRow) {
        int index = indexOfRow(imageRow);
        // Distance 0 is tried first. At each distance the row above is checked before the row
        // below, so a tie goes to the upper cell. Indexes outside the array are skipped.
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
