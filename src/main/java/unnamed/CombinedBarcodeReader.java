/*
 * Decodes a barcode from a binary image by one of two paths chosen by the mode given at
 * construction: mode 0 reads PDF417 symbols, and any other value reads Aztec symbols through the
 * library's own detector and decoder. The PDF417 path finds candidate regions and scans the row
 * indicator columns on either side. It then fills the data columns cell by cell, starting from the
 * indicator side, and repairs row numbers. Finally it votes codeword values into a row-by-slot
 * grid and tries value combinations until error correction succeeds. The two static distance
 * helpers set the codeword width limits used while scanning, and every failure leaves decode
 * through one generic rethrow.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417Common;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CombinedBarcodeReader implements Reader {
    /**
     * Set at construction and read by decode: 0 selects the PDF417 path, and every other value
     * selects Aztec.
     */
    public final int mode;
    /**
     * Shared zero-length array, passed to toArray only so that the returned array has the Result
     * type.
     */
    public static final Result[] EMPTY_RESULTS = new Result[0];

    public CombinedBarcodeReader(int mode) {
        this.mode = mode;
    }

    /**
     * Horizontal gap between two points, truncated to int, or 0 when either point is null so that
     * a missing point cannot raise a maximum. For example, x values 40.7 and 10.2 give 30.
     */
    public static int xDistance(ResultPoint first, ResultPoint second) {
        return (first == null || second == null) ? 0 : (int) Math.abs(first.getX() - second.getX());
    }

    /**
     * Same gap as xDistance, but a null point yields Integer.MAX_VALUE so that it never wins a
     * minimum.
     */
    public static int xDistanceOrMax(ResultPoint first, ResultPoint second) {
        return (first == null || second == null) ? Integer.MAX_VALUE : (int) Math.abs(first.getX() - second.getX());
    }

    /**
     * The PDF417 path returns the first region that decodes and throws NotFoundException when none
     * does. A failure thrown while handling any region ends the whole call at once, so later
     * regions are not tried.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map hints) {
        try {
            switch (this.mode) {
                case 0: {
                    ArrayList decodedResults = new ArrayList();
                    BitMatrix matrix = image.getBlackMatrix();
                    // Each entry is an array of corner points for one candidate symbol. Indices 4
                    // to 7 are read below as the inner corners, and 0 to 3 are paired with them
                    // for the width estimates.
                    List<ResultPoint[]> detectedRegions = BarcodeHelpers.detectPatterns(matrix);
                    if (detectedRegions.isEmpty()) {
                        // Rotate a copy of the image by 180 degrees and try again
                        int width = matrix.getWidth();
                        int height = matrix.getHeight();
                        matrix = matrix.clone();
                        BitArray topRow = new BitArray(width);
                        BitArray bottomRow = new BitArray(width);
                        // Swapping row y with row height-1-y and reversing both turns the image by
                        // 180 degrees. half rounds up so that an odd middle row is also reversed:
                        // with height 5, half is 3, and row 2 is read into both buffers, reversed
                        // and written back in place.
                        int half = (height + 1) / 2;
                        for (int y = 0; y < half; y++) {
                            // getRow refills the buffer it is given, so the two BitArrays serve
                            // every row.
                            topRow = matrix.getRow(y, topRow);
                            int mirrored = height - 1 - y;
                            bottomRow = matrix.getRow(mirrored, bottomRow);
                            topRow.reverse();
                            bottomRow.reverse();
                            matrix.setRow(y, bottomRow);
                            matrix.setRow(mirrored, topRow);
                        }
                        // Points found here refer to the rotated matrix, and all later scanning
                        // uses that same matrix.
                        detectedRegions = BarcodeHelpers.detectPatterns(matrix);
                    }
                    for (ResultPoint[] pattern : detectedRegions) {
                        ResultPoint topLeft = pattern[4];
                        ResultPoint bottomLeft = pattern[5];
                        ResultPoint topRight = pattern[6];
                        ResultPoint bottomRight = pattern[7];
                        // Lower limit on codeword width, taken from the gaps between outer and
                        // inner corners. Stop pattern gaps are scaled from stop pattern modules to
                        // codeword modules, multiplying before the integer division: with 17 and
                        // 18 modules, a 36 pixel gap becomes 36 * 17 / 18 = 34. Missing points
                        // drop out as Integer.MAX_VALUE.
                        int minCodewordWidth = Math.min(Math.min(CombinedBarcodeReader.xDistanceOrMax(pattern[0], topLeft), CombinedBarcodeReader.xDistanceOrMax(pattern[6], pattern[2]) * PDF417Common.MODULES_IN_CODEWORD / PDF417Common.MODULES_IN_STOP_PATTERN), Math.min(CombinedBarcodeReader.xDistanceOrMax(pattern[1], pattern[5]), CombinedBarcodeReader.xDistanceOrMax(pattern[7], pattern[3]) * PDF417Common.MODULES_IN_CODEWORD / PDF417Common.MODULES_IN_STOP_PATTERN));
                        // Upper limit from the same gaps, where missing points count as 0 so that
                        // they cannot raise it.
                        int maxCodewordWidth = Math.max(Math.max(CombinedBarcodeReader.xDistance(pattern[0], pattern[4]), CombinedBarcodeReader.xDistance(pattern[6], pattern[2]) * PDF417Common.MODULES_IN_CODEWORD / PDF417Common.MODULES_IN_STOP_PATTERN), Math.max(CombinedBarcodeReader.xDistance(pattern[1], pattern[5]), CombinedBarcodeReader.xDistance(pattern[7], pattern[3]) * PDF417Common.MODULES_IN_CODEWORD / PDF417Common.MODULES_IN_STOP_PATTERN));
                        BoundingBox bounds = new BoundingBox(matrix, topLeft, bottomLeft, topRight, bottomRight);
                        RowIndicatorColumn leftEdge = null;
                        RowIndicatorColumn rightEdge = null;
                        boolean expandForward = true;
                        DetectionResult detectionResult;
                        int columnCount;
                        CodewordColumn[] columns;
                        int minY;
                        int maxY;
                        // Runs at most twice. A second pass happens only when the bounds reported
                        // by the first reach above minY or below maxY, and clearing expandForward
                        // stops any third.
                        while (true) {
                            maxY = bounds.maxY;
                            minY = bounds.minY;
                            if (topLeft != null) {
                                // Each indicator is scanned only when its inner corner was
                                // detected; otherwise it stays null and the other side has to
                                // supply the metadata.
                                leftEdge = Pdf417Scanner.scanRowIndicator(matrix, bounds, topLeft, true, minCodewordWidth, maxCodewordWidth);
                            }
                            if (topRight != null) {
                                rightEdge = Pdf417Scanner.scanRowIndicator(matrix, bounds, topRight, false, minCodewordWidth, maxCodewordWidth);
                            }
                            if (leftEdge == null && rightEdge == null) {
                                detectionResult = null;
                            } else {
                                Codeword barcodeMetadata;
                                // Metadata come from the left indicator when it has any. If the
                                // right indicator also has metadata and the two differ in start,
                                // end and row all at once, the metadata are dropped; otherwise the
                                // left metadata win. Without usable left metadata, the right
                                // indicator's metadata are used.
                                if (leftEdge != null && (barcodeMetadata = leftEdge.barcodeMetadata()) != null) {
                                    Codeword rightMetadata;
                                    if (rightEdge != null && (rightMetadata = rightEdge.barcodeMetadata()) != null
                                            && (barcodeMetadata.start != rightMetadata.start && barcodeMetadata.end != rightMetadata.end && barcodeMetadata.row != rightMetadata.row)) {
                                        barcodeMetadata = null;
                                    }
                                } else if (rightEdge != null) {
                                    barcodeMetadata = rightEdge.barcodeMetadata();
                                } else {
                                    barcodeMetadata = null;
                                }
                                if (barcodeMetadata == null) {
                                    detectionResult = null;
                                } else {
                                    // adjustBounds gives a box for each indicator. When both
                                    // exist, the left corners of the left box and the right
                                    // corners of the right box are joined into one box on the left
                                    // box's matrix.
                                    BoundingBox leftBounds = Pdf417Scanner.adjustBounds(leftEdge);
                                    BoundingBox rightBounds = Pdf417Scanner.adjustBounds(rightEdge);
                                    if (leftBounds == null) {
                                        leftBounds = rightBounds;
                                    } else if (rightBounds != null) {
                                        BitMatrix matrix2 = leftBounds.matrix;
                                        ResultPoint topLeft2 = leftBounds.topLeft;
                                        ResultPoint bottomLeft2 = leftBounds.bottomLeft;
                                        ResultPoint topRight2 = rightBounds.topRight;
                                        ResultPoint bottomRight2 = rightBounds.bottomRight;
                                        leftBounds = new BoundingBox(matrix2, topLeft2, bottomLeft2, topRight2, bottomRight2);
                                    }
                                    detectionResult = new DetectionResult(barcodeMetadata, leftBounds);
                                }
                            }
                            // Without metadata there is no row or column count to build the grid
                            // from.
                            if (detectionResult == null) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            columnCount = detectionResult.columnCount;
                            columns = (CodewordColumn[]) detectionResult.columns;
                            BoundingBox expanded = (BoundingBox) detectionResult.bounds;
                            if (!expandForward || expanded == null || expanded.minY >= minY && expanded.maxY <= maxY) {
                                break;
                            }
                            // The indicators reach beyond the bounds: scan once more with the wider bounds
                            bounds = expanded;
                            expandForward = false;
                        }
                        // The bounds used for the last indicator scan become the result's bounds,
                        // replacing any wider box it reported on the second pass.
                        detectionResult.bounds = bounds;
                        // columns[0] and columns[lastIndex] hold the row indicator columns and 1 to
                        // columnCount hold the data columns.
                        int lastIndex = columnCount + 1;
                        // Indicator columns from the last pass go into the end slots. A missing
                        // one stays null and is filled below like a data column.
                        columns[0] = leftEdge;
                        columns[lastIndex] = rightEdge;
                        // Filling runs away from the side that has an indicator, so each new
                        // column already has a filled neighbor. With columnCount 3, lastIndex is
                        // 4: with a left indicator the order is 1, 2, 3, 4, and without one it is
                        // 3, 2, 1, 0; slots that already hold an indicator are skipped.
                        boolean leftActive = leftEdge != null;
                        for (int i = 1; i <= lastIndex; i++) {
                            int index = leftActive ? i : lastIndex - i;
                            if (columns[index] != null) continue;
                            // The two indicator slots get a RowIndicatorColumn, marked left when the index
                            // is 0. The data slots get a plain frame.
                            CodewordColumn slot = (index != 0 && index != lastIndex)
                                    ? new CodewordColumn(bounds)
                                    : new RowIndicatorColumn(bounds, index == 0);
                            columns[index] = slot;
                            // Keeps the last hint that produced a codeword in this column, for
                            // reuse when a new hint falls outside the image.
                            int lastHint = -1;
                            for (int row = minY; row <= maxY; row++) {
                                int direction = leftActive ? 1 : -1;
                                // neighborIndex is the neighbor column on the side already filled.
                                int neighborIndex = index - direction;
                                Codeword neighbor;
                                if (neighborIndex >= 0 && neighborIndex <= lastIndex) {
                                    CodewordColumn neighborFrame = columns[neighborIndex];
                                    neighbor = ((Codeword[]) neighborFrame.cells)[neighborFrame.indexOfRow(row)];
                                } else {
                                    neighbor = null;
                                }
                                int hint;
                                // The hint for this row is tried in this order: the facing edge of
                                // the neighbor's codeword on the same row, the nearest codeword
                                // already in this column, the nearest codeword in the neighbor
                                // column, an extrapolation from the nearest column holding any
                                // codeword, and finally the edge of the bounds.
                                hintSearch: {
                                    if (neighbor != null) {
                                        hint = leftActive ? neighbor.end : neighbor.start;
                                    } else {
                                        Codeword current = columns[index].nearestCell(row);
                                        if (current != null) {
                                            hint = leftActive ? current.start : current.end;
                                        } else {
                                            if (neighborIndex >= 0 && neighborIndex <= lastIndex) {
                                                current = columns[neighborIndex].nearestCell(row);
                                            }
                                            if (current == null) {
                                                // Estimate the start from the nearest filled column
                                                int probeIndex = index;
                                                int step = 0;
                                                while (true) {
                                                    probeIndex -= direction;
                                                    if (probeIndex < 0 || probeIndex > lastIndex) {
                                                        break;
                                                    }
                                                    for (Codeword p : (Codeword[]) columns[probeIndex].cells) {
                                                        if (p != null) {
                                                            int pStart = p.start;
                                                            int pEnd = p.end;
                                                            // Extrapolates by one codeword width per column
                                                            // skipped. Left to right, a codeword from 100 to 117
                                                            // found two columns away (step 1) gives 17 * 1 + 117
                                                            // = 134; right to left, the width is subtracted from
                                                            // the start instead.
                                                            hint = (pEnd - pStart) * (direction * step) + (leftActive ? pEnd : pStart);
                                                            break hintSearch;
                                                        }
                                                    }
                                                    step++;
                                                }
                                                BoundingBox fallback = (BoundingBox) detectionResult.bounds;
                                                hint = leftActive ? fallback.minX : fallback.maxX;
                                            } else {
                                                hint = leftActive ? current.end : current.start;
                                            }
                                        }
                                    }
                                }
                                // A hint below 0 or past maxX is replaced by the last good hint.
                                // Before any codeword has been found in this column, the row is
                                // skipped.
                                if (hint < 0 || hint > bounds.maxX) {
                                    if (lastHint == -1) continue;
                                    hint = lastHint;
                                }
                                Codeword codeword = Pdf417Scanner.detectCodeword(matrix, bounds.minX, bounds.maxX, leftActive, hint, row, minCodewordWidth, maxCodewordWidth);
                                if (codeword == null) continue;
                                int start = codeword.start;
                                int end = codeword.end;
                                ((Codeword[]) slot.cells)[slot.indexOfRow(row)] = codeword;
                                // Each codeword found widens the width limits, so later rows
                                // accept any width seen so far; a width of 19 with limits 17 to 18
                                // moves the maximum to 19.
                                minCodewordWidth = Math.min(minCodewordWidth, end - start);
                                maxCodewordWidth = Math.max(maxCodewordWidth, end - start);
                                lastHint = hint;
                            }
                        }
                        // The metadata record reuses Codeword's fields: row carries the row count,
                        // and end, read below, carries the error correction level.
                        Codeword metadata = (Codeword) detectionResult.metadata;
                        int rowCount = metadata.row;
                        // One tally per row and slot, indicator slots included, so a slot's index
                        // in columns is also its second index here.
                        CodewordTally[][] tallies = new CodewordTally[rowCount][columnCount + 2];
                        for (int r = 0; r < tallies.length; r++) {
                            for (int c = 0; c < tallies[r].length; c++) {
                                tallies[r][c] = new CodewordTally();
                            }
                        }
                        detectionResult.adjustIndicatorRows(columns[0]);
                        detectionResult.adjustIndicatorRows(columns[lastIndex]);
                        // Repeat the row number adjustment while it keeps fixing codewords
                        int previousUnadjusted = 928;
                        while (true) {
                            CodewordColumn leftFrame = columns[0];
                            if (leftFrame != null) {
                                CodewordColumn rightFrame = columns[lastIndex];
                                if (rightFrame != null) {
                                    Codeword[] leftColumn = (Codeword[]) leftFrame.cells;
                                    Codeword[] rightColumn = (Codeword[]) rightFrame.cells;
                                    // Where both indicators hold a codeword at the same cell index
                                    // and agree on its row, every data codeword at that index is
                                    // given that row. A codeword that then fails isValidRow is
                                    // cleared.
                                    for (int i = 0; i < leftColumn.length; ++i) {
                                        Codeword leftCodeword = leftColumn[i];
                                        if (leftCodeword == null) continue;
                                        Codeword rightCodeword = rightColumn[i];
                                        if (rightCodeword == null || leftCodeword.row != rightCodeword.row) continue;
                                        for (int column = 1; column <= columnCount; ++column) {
                                            Codeword inner = ((Codeword[]) columns[column].cells)[i];
                                            // The row is assigned inside the condition, before
                                            // isValidRow tests it.
                                            if (inner != null && !inner.isValidRow(inner.row = leftColumn[i].row)) {
                                                ((Codeword[]) columns[column].cells)[i] = null;
                                            }
                                        }
                                    }
                                }
                            }
                            CodewordColumn leftIndicator = columns[0];
                            int invalidLeft;
                            if (leftIndicator == null) {
                                invalidLeft = 0;
                            } else {
                                Codeword[] leftColumn = (Codeword[]) leftIndicator.cells;
                                invalidLeft = 0;
                                // Walks right from the left indicator across the data columns. A
                                // codeword that fails isValidRow for its own row takes the
                                // indicator's row when that row passes. Two failures with no
                                // successful change between them stop the walk for that cell
                                // index, and codewords that still fail are counted.
                                for (int i = 0; i < leftColumn.length; ++i) {
                                    Codeword leftCodeword = leftColumn[i];
                                    if (leftCodeword == null) continue;
                                    int indicatorRow = leftCodeword.row;
                                    for (int column = 1, misses = 0; column < lastIndex; ++column) {
                                        if (misses >= 2) break;
                                        Codeword codeword = ((Codeword[]) columns[column].cells)[i];
                                        if (codeword == null) continue;
                                        if (!codeword.isValidRow(codeword.row)) {
                                            if (codeword.isValidRow(indicatorRow)) {
                                                codeword.row = indicatorRow;
                                                misses = 0;
                                            } else {
                                                ++misses;
                                            }
                                        }
                                        if (!codeword.isValidRow(codeword.row)) {
                                            ++invalidLeft;
                                        }
                                    }
                                }
                            }
                            CodewordColumn rightIndicator = columns[lastIndex];
                            int invalidRight;
                            if (rightIndicator == null) {
                                invalidRight = 0;
                            } else {
                                Codeword[] rightColumn = (Codeword[]) rightIndicator.cells;
                                invalidRight = 0;
                                // Mirror of the left walk, moving left from the right indicator;
                                // its range starts at slot lastIndex itself and ends at column 1.
                                for (int i = 0; i < rightColumn.length; ++i) {
                                    Codeword rightCodeword = rightColumn[i];
                                    if (rightCodeword == null) continue;
                                    int indicatorRow = rightCodeword.row;
                                    for (int column = lastIndex, misses = 0; column > 0; --column) {
                                        if (misses >= 2) break;
                                        Codeword codeword = ((Codeword[]) columns[column].cells)[i];
                                        if (codeword == null) continue;
                                        if (!codeword.isValidRow(codeword.row)) {
                                            if (codeword.isValidRow(indicatorRow)) {
                                                codeword.row = indicatorRow;
                                                misses = 0;
                                            } else {
                                                ++misses;
                                            }
                                        }
                                        if (!codeword.isValidRow(codeword.row)) {
                                            ++invalidRight;
                                        }
                                    }
                                }
                            }
                            // Both counts are taken before the neighbor pass below, so fixes made
                            // there show up only in the next pass's count.
                            int unadjusted = invalidLeft + invalidRight;
                            if (unadjusted == 0) {
                                unadjusted = 0;
                            } else {
                                // Each data codeword still failing isValidRow copies the row of
                                // the first of up to 14 nearby codewords that passes for its own
                                // row and has the same bucket. The order is: this column one row
                                // up and one down, the previous and next columns on the same row,
                                // those columns one row up and then one row down, this column two
                                // rows away, and then the side columns two rows away.
                                for (int column = 1; column < lastIndex; ++column) {
                                    Codeword[] cells = (Codeword[]) columns[column].cells;
                                    for (int i = 0; i < cells.length; ++i) {
                                        Codeword current = cells[i];
                                        if (current == null || current.isValidRow(current.row)) continue;
                                        Codeword[] previousColumn = (Codeword[]) columns[column - 1].cells;
                                        CodewordColumn nextFrame = columns[column + 1];
                                        // When the next slot is null, the previous column stands
                                        // in for both sides.
                                        Codeword[] nextColumn = nextFrame != null ? (Codeword[]) nextFrame.cells : previousColumn;
                                        Codeword[] nearby = new Codeword[14];
                                        nearby[2] = previousColumn[i];
                                        nearby[3] = nextColumn[i];
                                        if (i > 0) {
                                            int ci = i - 1;
                                            nearby[0] = cells[ci];
                                            nearby[4] = previousColumn[ci];
                                            nearby[5] = nextColumn[ci];
                                        }
                                        if (i > 1) {
                                            int ci = i - 2;
                                            nearby[8] = cells[ci];
                                            nearby[10] = previousColumn[ci];
                                            nearby[11] = nextColumn[ci];
                                        }
                                        if (i < cells.length - 1) {
                                            int ci = i + 1;
                                            nearby[1] = cells[ci];
                                            nearby[6] = previousColumn[ci];
                                            nearby[7] = nextColumn[ci];
                                        }
                                        if (i < cells.length - 2) {
                                            int ci = i + 2;
                                            nearby[9] = cells[ci];
                                            nearby[12] = previousColumn[ci];
                                            nearby[13] = nextColumn[ci];
                                        }
                                        for (int ti = 0; ti < 14; ti++) {
                                            Codeword si = nearby[ti];
                                            if (si != null && si.isValidRow(si.row) && si.bucket == current.bucket) {
                                                current.row = si.row;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (unadjusted <= 0 || unadjusted >= previousUnadjusted) break;
                            previousUnadjusted = unadjusted;
                        }
                        int columnIndex = 0;
                        // columnIndex is the column index. It also advances for null columns, so the
                        // tallies stay aligned with columns.
                        for (CodewordColumn column : columns) {
                            if (column != null) {
                                for (Codeword codeword : (Codeword[]) column.cells) {
                                    if (codeword != null) {
                                        int row = codeword.row;
                                        // Rows still negative or at or beyond the row count after
                                        // the repair passes cast no vote.
                                        if (row >= 0 && row < tallies.length) {
                                            tallies[row][columnIndex].vote(codeword.value);
                                        }
                                    }
                                }
                            }
                            columnIndex++;
                        }
                        // The first data cell of row 0 is read as the declared codeword count and
                        // checked against the count derived from the grid size.
                        CodewordTally countTally = tallies[0][1];
                        int[] declaredCount = countTally.values();
                        int ecLevel = metadata.end;
                        int totalSize = columnCount * rowCount;
                        // The computed count subtracts 2 << ecLevel from the grid size. For
                        // example, 3 columns by 10 rows with level 2 gives 30 - 8 = 22.
                        int computedCodewordCount = totalSize - (2 << ecLevel);
                        // With no declared value, the derived count is voted in if it lies in
                        // 1..MAX_CODEWORDS_IN_BARCODE; otherwise the region is rejected. A
                        // declared value that differs gets the derived count as an extra vote.
                        if (declaredCount.length == 0) {
                            if (computedCodewordCount <= 0 || computedCodewordCount > PDF417Common.MAX_CODEWORDS_IN_BARCODE) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            countTally.vote(computedCodewordCount);
                        } else if (declaredCount[0] != computedCodewordCount && computedCodewordCount > 0 && computedCodewordCount <= PDF417Common.MAX_CODEWORDS_IN_BARCODE) {
                            countTally.vote(computedCodewordCount);
                        }
                        ArrayList<Integer> erasures = new ArrayList<>();
                        int[] codewords = new int[totalSize];
                        ArrayList<int[]> ambiguousValuesList = new ArrayList<>();
                        ArrayList<Integer> ambiguousIndexList = new ArrayList<>();
                        // Data slot column+1 maps to codeword index row * columnCount + column, so
                        // with 3 columns, row 2 in slot 2 is index 7. A cell with no value is an
                        // erasure, one value is taken as is, and several values make the cell
                        // ambiguous.
                        for (int row = 0; row < rowCount; ++row) {
                            for (int column = 0; column < columnCount; ++column) {
                                int[] values = tallies[row][column + 1].values();
                                int codewordIndex = row * columnCount + column;
                                if (values.length == 0) {
                                    erasures.add(codewordIndex);
                                } else if (values.length == 1) {
                                    codewords[codewordIndex] = values[0];
                                } else {
                                    ambiguousIndexList.add(codewordIndex);
                                    ambiguousValuesList.add(values);
                                }
                            }
                        }
                        int ambiguousSize = ambiguousValuesList.size();
                        int[][] ambiguousIndexValues = new int[ambiguousSize][];
                        for (int j = 0; j < ambiguousSize; ++j) {
                            ambiguousIndexValues[j] = ambiguousValuesList.get(j);
                        }
                        int[] erasureIndices = PDF417Common.toIntArray(erasures);
                        int[] ambiguousCodewordIndexes = PDF417Common.toIntArray(ambiguousIndexList);
                        int[] choices = new int[ambiguousCodewordIndexes.length];
                        // Try combinations of the ambiguous codeword values until one decodes
                        int tries = 100;
                        while (true) {
                            if (tries-- <= 0) {
                                throw ChecksumException.getChecksumInstance();
                            }
                            for (int k = 0; k < ambiguousCodewordIndexes.length; ++k) {
                                codewords[ambiguousCodewordIndexes[k]] = ambiguousIndexValues[k][choices[k]];
                            }
                            DecoderResult decoded;
                            try {
                                decoded = Pdf417Scanner.decodeCodewords(codewords, ecLevel, erasureIndices);
                            } catch (ChecksumException ignored) {
                                // With nothing ambiguous there is no other combination, so one
                                // failure is final.
                                if (ambiguousCodewordIndexes.length == 0) {
                                    throw ChecksumException.getChecksumInstance();
                                }
                                for (int k = 0; k < ambiguousCodewordIndexes.length; ++k) {
                                    if (choices[k] < ambiguousIndexValues[k].length - 1) {
                                        choices[k]++;
                                        break;
                                    }
                                    choices[k] = 0;
                                    if (k == ambiguousCodewordIndexes.length - 1) {
                                        throw ChecksumException.getChecksumInstance();
                                    }
                                }
                                continue;
                            }
                            String text = decoded.getText();
                            // The PDF417 result carries no raw bytes, and the region's detected
                            // points become its result points.
                            Result result = new Result(text, null, pattern, BarcodeFormat.PDF_417);
                            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoded.getECLevel());
                            PDF417ResultMetadata pdf417Metadata = (PDF417ResultMetadata) decoded.getOther();
                            if (pdf417Metadata != null) {
                                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417Metadata);
                            }
                            // Only the first combination that decodes is kept for a region, and
                            // the loop then moves on to the next region.
                            decodedResults.add(result);
                            break;
                        }
                    }
                    Result[] results = (Result[]) decodedResults.toArray(EMPTY_RESULTS);
                    // Every region is decoded, but only the first result is returned; an empty
                    // list ends in NotFoundException.
                    Result first = results.length != 0 && results[0] != null ? results[0] : null;
                    if (first == null) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    return first;
                }
                default: {
                    // One detector serves both attempts.
                    Detector detector = new Detector(image.getBlackMatrix());
                    ResultPoint[] points = null;
                    DecoderResult decoderResult;
                    NotFoundException notFoundException;
                    FormatException formatException;
                    try {
                        // The first attempt passes false and the second passes true, which is the
                        // library's mirror flag.
                        AztecDetectorResult detection = detector.detect(false);
                        points = detection.getPoints();
                        decoderResult = new Decoder().decode(detection);
                        notFoundException = null;
                        formatException = null;
                    } catch (NotFoundException nfe) {
                        notFoundException = nfe;
                        decoderResult = null;
                        formatException = null;
                    } catch (FormatException fe) {
                        formatException = fe;
                        decoderResult = null;
                        notFoundException = null;
                    }
                    if (decoderResult == null) {
                        // Second detection attempt; the first failure wins if this one fails too
                        try {
                            AztecDetectorResult detection = detector.detect(true);
                            // Points from the successful attempt replace the earlier ones, so the
                            // callback and the result see the same set.
                            points = detection.getPoints();
                            decoderResult = new Decoder().decode(detection);
                        } catch (NotFoundException | FormatException e) {
                            if (notFoundException != null) {
                                throw notFoundException;
                            }
                            if (formatException != null) {
                                throw formatException;
                            }
                            throw e;
                        }
                    }
                    // hints may be null, as the one-argument decode passes. Each point is reported
                    // to the callback before the result is built.
                    if (hints != null) {
                        ResultPointCallback pointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        if (pointCallback != null) {
                            for (ResultPoint point : points) {
                                pointCallback.foundPossibleResultPoint(point);
                            }
                        }
                    }
                    String text = decoderResult.getText();
                    byte[] rawBytes = decoderResult.getRawBytes();
                    // Unlike the PDF417 path, this result holds raw bytes and a timestamp, and the
                    // optional metadata are added only when non-null.
                    Result result = new Result(text, rawBytes, points, BarcodeFormat.AZTEC, System.currentTimeMillis());
                    List byteSegments = decoderResult.getByteSegments();
                    if (byteSegments != null) {
                        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                    }
                    String ecLevel = decoderResult.getECLevel();
                    if (ecLevel != null) {
                        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                    }

                    return result;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the reader's checked exceptions, passes out unchanged.
            // rethrow never returns, so the throw here only lets the statement end the method.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Result decode(BinaryBitmap image) {
        // Passes no hints, so no point callback is run.
        return decode(image, null);
    }

    /**
     * The switch has only an empty default, so this does nothing for any mode value.
     */
    @Override
    public final void reset() {
        switch (this.mode) {
            default:
        }
    }

    /**
     * Empty for every mode, like reset.
     */
    private void initPending() {
        switch (this.mode) {
            default:
        }
    }

    /**
     * Empty for every mode, like reset.
     */
    private void releasePending() {
        switch (this.mode) {
            default:
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
