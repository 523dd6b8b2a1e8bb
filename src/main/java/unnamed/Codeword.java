/*
 * Holds one codeword's pixel span, cluster bucket and value, and tests its cluster against a row.
 */
package unnamed;

/**
 * A PDF417 codeword found in the image: its pixel columns start to end, its cluster bucket (0, 3
 * or 6), its value and the barcode row it belongs to (-1 while unknown). The row indicators' voted
 * metadata travels in the same shape: start = column count, end = error correction level, row =
 * row count.
 */
public final class Codeword {
    public final int start;
    public final int end;
    public final int bucket;
    public final int value;
    /**
     * The only field that changes after construction; -1 marks a row not yet known.
     */
    public int row = -1;

    public Codeword(int start, int end, int bucket, int value) {
        this.start = start;
        this.end = end;
        this.bucket = bucket;
        this.value = value;
    }

    /** Each barcode row uses one cluster, bucket (row % 3) * 3. */
    public boolean isValidRow(int row) {
        // For row 4, 4 % 3 is 1, so only a codeword in bucket 3 fits; a row of -1 never fits.
        return row != -1 && this.bucket == (row % 3) * 3;
    }
}
