/*
 * Decodes one scanned row of a UPC/EAN barcode. decodeRow finds a start guard with a clear quiet
 * zone, the subclass's decodeMiddle reads the digits and returns where the end guard begins, and
 * decodeRowWithStart checks the end guard, its quiet zone, the length and the check digit before
 * building the Result. findGuardPattern and decodeDigit measure runs of bars and spaces and accept
 * a pattern only when ZXing's patternMatchVariance stays under the class thresholds; the static
 * tables are filled once at class load.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;
import java.util.Map;

/**
 * The UPC/EAN row reader that UpcEanReaderVariant fills in. ZXing's own UPCEANReader keeps these
 * members package-private, so they are written here over ZXing's public OneDReader, which scans
 * the image rows and calls decodeRow.
 */
public abstract class UpcEanReaderBase extends OneDReader {
    /** Start and end guard: bar, space, bar. */
    public static final int[] START_END_PATTERN = {1, 1, 1};
    /** Middle guard of EAN-13, UPC-A and EAN-8. */
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    /** Run widths of the L-coded digits 0 to 9 (space, bar, space, bar). */
    public static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    /** The L patterns, then at 10 to 19 the G patterns (each L pattern's widths reversed). */
    public static final int[][] L_AND_G_PATTERNS = new int[20][];
    /**
     * patternMatchVariance rejects a candidate outright when one run strays beyond
     * MAX_INDIVIDUAL_VARIANCE; the average deviation must then also stay below MAX_AVG_VARIANCE.
     */
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    static {
        // Index 10 + d holds digit d's L widths reversed, so digit 0's {3, 2, 1, 1} appears at
        // index 10 as {1, 1, 2, 3}.
        for (int i = 0; i < 10; i++) {
            int[] l = L_PATTERNS[i];
            L_AND_G_PATTERNS[i] = l;
            L_AND_G_PATTERNS[i + 10] = new int[]{l[3], l[2], l[1], l[0]};
        }
    }

    public abstract BarcodeFormat getBarcodeFormat();

    /** Reads the digits between the start guard and the end guard; returns where the end guard starts. */
    public abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder sb) throws NotFoundException;

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // The start guard needs a quiet zone at least as wide as itself before it.
        int[] startRange;
        // A failed quiet-zone check restarts the search at the end of the rejected guard; the loop
        // ends with a Result or when findGuardPattern throws NotFoundException at the row's end.
        int next = 0;
        while (true) {
            startRange = findGuardPattern(row, next, false, START_END_PATTERN, new int[3]);
            // A guard at {20, 29} gives quietStart 11, so pixels 11 to 19 must all be white.
            int quietStart = 2 * startRange[0] - startRange[1];
            next = startRange[1];
            if (quietStart >= 0 && row.isRange(quietStart, startRange[0], false)) {
                return decodeRowWithStart(rowNumber, row, startRange, hints);
            }
        }
    }

    public Result decodeRowWithStart(int rowNumber, BitArray row, int[] startRange, Map hints) throws NotFoundException, ChecksumException, FormatException {
        StringBuilder sb = new StringBuilder(20);
        int[] endRange = decodeEnd(row, decodeMiddle(row, startRange, sb));
        // The end guard needs a quiet zone at least as wide as itself after it.
        int quietEnd = 2 * endRange[1] - endRange[0];
        // An end guard at {100, 109} gives quietEnd 118, which must lie inside the row, with
        // pixels 109 to 117 white.
        if (quietEnd >= row.getSize() || !row.isRange(endRange[1], quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = sb.toString();
        if (text.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!expandUpcE(text)) {
            throw ChecksumException.getChecksumInstance();
        }
        // The result points are the guard midpoints on this row, e.g. a start guard {20, 29} gives
        // x 24.5.
        float left = (startRange[0] + startRange[1]) / 2.0f;
        float right = (endRange[0] + endRange[1]) / 2.0f;
        return new Result(text, null, new ResultPoint[]{new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber)}, getBarcodeFormat());
    }

    public int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, false, START_END_PATTERN, new int[3]);
    }

    /** The standard UPC/EAN check: the last digit makes the 3-1 weighted sum, from the right, a multiple of 10. */
    public boolean expandUpcE(String digits) throws FormatException {
        int sum = 0;
        // Weights alternate 1 and 3 from the rightmost digit through weight = 4 - weight; for
        // 96385074 the sum is 4 + 21 + 0 + 15 + 8 + 9 + 6 + 27 = 90, so it passes.
        for (int i = digits.length() - 1, weight = 1; i >= 0; i--, weight = 4 - weight) {
            int digit = digits.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit * weight;
        }
        return !digits.isEmpty() && sum % 10 == 0;
    }

    /** Returns {start, end} of the first run of bars from offset that matches the pattern. */
    public static int[] findGuardPattern(BitArray row, int offset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
        int width = row.getSize();
        // With whiteFirst false the scan starts at the first bar pixel from offset; counters must
        // arrive zeroed, as callers ensure by passing a new array.
        int x = whiteFirst ? row.getNextUnset(offset) : row.getNextSet(offset);
        int patternStart = x;
        int position = 0;
        boolean white = whiteFirst;
        for (; x < width; x++) {
            if (row.get(x) != white) {
                counters[position]++;
                continue;
            }
            if (position == pattern.length - 1) {
                if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                    return new int[]{patternStart, x};
                }
                // Slide on by one bar and one space.
                patternStart += counters[0] + counters[1];
                // Drops the first bar and space: the third run moves to the front, the slots
                // behind it are cleared, and the pixel at x starts the new second run.
                System.arraycopy(counters, 2, counters, 0, position - 1);
                counters[position - 1] = 0;
                counters[position] = 0;
                position--;
            } else {
                position++;
            }
            counters[position] = 1;
            white = !white;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** Fills counters with the four run widths at offset and returns the index of the closest pattern. */
    public static int decodeDigit(BitArray row, int[] counters, int offset, int[][] patterns) throws NotFoundException {
        recordPattern(row, offset, counters);
        // A pattern must beat MAX_AVG_VARIANCE to count, and the strict comparison keeps the lower
        // index on a tie; with L_AND_G_PATTERNS a result of 10 or more is a G-coded digit.
        float best = MAX_AVG_VARIANCE;
        int match = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < best) {
                best = variance;
                match = i;
            }
        }
        if (match < 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return match;
    }
}
