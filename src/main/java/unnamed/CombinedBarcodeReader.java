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
import com.google.zxing.pdf417.decoder.ec.ErrorCorrection;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads one barcode per call. Mode 0 searches the image for PDF417 regions and every other mode
 * reads Aztec. Any exception, checked or not, leaves decode unwrapped through rethrow.
 */
public final class CombinedBarcodeReader implements Reader {
    public final int mode;
    public static final Result[] EMPTY_RESULTS = new Result[0];

    public CombinedBarcodeReader(int mode) {
        this.mode = mode;
    }

    /**
     * Returns 0 when either point is missing, so a missing point never raises a maximum taken over
     * these distances.
     */
    public static int xDistance(ResultPoint first, ResultPoint second) {
        return (first == null || second == null) ? 0 : (int) Math.abs(first.getX() - second.getX());
    }

    /**
     * Returns Integer.MAX_VALUE when either point is missing, so a missing point never lowers a
     * plain minimum taken over these distances.
     */
    public static int xDistanceOrMax(ResultPoint first, ResultPoint second) {
        return (first == null || second == null) ? Integer.MAX_VALUE : (int) Math.abs(first.getX() - second.getX());
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) {
        try {
            switch (this.mode) {
                case 0: {
                    ArrayList patterns = new ArrayList();
                    BitMatrix matrix = image.getBlackMatrix();
                    List<ResultPoint[]> detectedRegions = BarcodeHelpers.detectPatterns(matrix);
                    if (detectedRegions.isEmpty()) {
                        // Rotate a copy of the image by 180 degrees and try again
                        int width = matrix.getWidth();
                        int height = matrix.getHeight();
                        // The rotation works on a clone of the bits, so the frame's own matrix is
                        // left as it was.
                        matrix = matrix.clone();
                        BitArray topRow = new BitArray(width);
                        BitArray bottomRow = new BitArray(width);
                        // Both rows of a pair are read before either is written, so each pair
                        // swaps correctly. For an odd height the middle row pairs with itself, for
                        // example height 5 gives half 3, and at y 2 the mirrored row is also 2, so
                        // that row is only reversed.
                        int half = (height + 1) / 2;
                        for (int y = 0; y < half; y++) {
                            topRow = matrix.getRow(y, topRow);
                            int mirrored = height - 1 - y;
                            bottomRow = matrix.getRow(mirrored, bottomRow);
                            // Reversing each row and swapping it with its mirror gives the 180
                            // degree turn.
                            topRow.reverse();
                            bottomRow.reverse();
                            // A whole stride of int words is copied, so the row's storage width is
                            // replaced, not just width bits.
                            matrix.setRow(y, bottomRow);
                            matrix.setRow(mirrored, topRow);
                        }
                        detectedRegions = BarcodeHelpers.detectPatterns(matrix);
                    }
                    for (ResultPoint[] pattern : detectedRegions) {
                        // Corners 4 to 7 bound the region. Points 0 to 3 pair with them only to
                        // estimate codeword widths.
                        ResultPoint topLeft = pattern[4];
                        ResultPoint bottomLeft = pattern[5];
                        ResultPoint topRight = pattern[6];
                        ResultPoint bottomRight = pattern[7];
                        // Two of the four distances are scaled by 17/18, multiplying before
                        // dividing, for example 36 * 17 / 18 = 34. The minimum uses xDistanceOrMax
                        // and the maximum uses xDistance, so a missing point in the 0 to 4 or 1 to
                        // 5 pair affects neither.
                        int minCodewordWidth = Math.min(Math.min(CombinedBarcodeReader.xDistanceOrMax(pattern[0], topLeft), CombinedBarcodeReader.xDistanceOrMax(pattern[6], pattern[2]) * 17 / 18), Math.min(CombinedBarcodeReader.xDistanceOrMax(pattern[1], pattern[5]), CombinedBarcodeReader.xDistanceOrMax(pattern[7], pattern[3]) * 17 / 18));
                        int maxCodewordWidth = Math.max(Math.max(CombinedBarcodeReader.xDistance(pattern[0], pattern[4]), CombinedBarcodeReader.xDistance(pattern[6], pattern[2]) * 17 / 18), Math.max(CombinedBarcodeReader.xDistance(pattern[1], pattern[5]), CombinedBarcodeReader.xDistance(pattern[7], pattern[3]) * 17 / 18));
                        ErrorCorrection detector = Pdf417Scanner.ERROR_CORRECTION;
                        BoundingBox bounds = new BoundingBox(matrix, topLeft, bottomLeft, topRight, bottomRight);
                        RowIndicatorColumn leftEdge = null;
                        RowIndicatorColumn rightEdge = null;
                        boolean expandForward = true;
                        DetectionResult state;
                        int uniqueMax;
                        CodewordColumn[] edges;
                        int minFinder;
                        int maxFinder;
                        // This runs at most twice. After one widening of the bounds, expandForward
                        // is false and the next pass breaks.
                        while (true) {
                            // The row range is taken before scanning. The column fill below uses
                            // this range, not any wider bounds that the final scan returns.
                            maxFinder = bounds.maxY;
                            minFinder = bounds.minY;
                            if (topLeft != null) {
                                leftEdge = Pdf417Scanner.scanRowIndicator(matrix, bounds, topLeft, true, minCodewordWidth, maxCodewordWidth);
                            }
                            if (topRight != null) {
                                rightEdge = Pdf417Scanner.scanRowIndicator(matrix, bounds, topRight, false, minCodewordWidth, maxCodewordWidth);
                            }
                            if (leftEdge == null && rightEdge == null) {
                                state = null;
                            } else {
                                Codeword templateHint;
                                // The left indicator's metadata is preferred. It is dropped only
                                // when the right one also has metadata that differs in start, end
                                // and row all at once.
                                if (leftEdge != null && (templateHint = leftEdge.barcodeMetadata()) != null) {
                                    Codeword rightHint;
                                    if (rightEdge != null && (rightHint = rightEdge.barcodeMetadata()) != null
                                            && (templateHint.start != rightHint.start && templateHint.end != rightHint.end && templateHint.row != rightHint.row)) {
                                        templateHint = null;
                                    }
                                } else if (rightEdge != null) {
                                    templateHint = rightEdge.barcodeMetadata();
                                } else {
                                    templateHint = null;
                                }
                                if (templateHint == null) {
                                    state = null;
                                } else {
                                    // When both indicators give bounds, the merged bounds take the
                                    // left corners from the left side and the right corners from
                                    // the right side. When only one side gives bounds, those are
                                    // used.
                                    BoundingBox leftSpec = Pdf417Scanner.adjustBounds(leftEdge);
                                    BoundingBox rightSpec = Pdf417Scanner.adjustBounds(rightEdge);
                                    if (leftSpec == null) {
                                        leftSpec = rightSpec;
                                    } else if (rightSpec != null) {
                                        BitMatrix matrix2 = leftSpec.matrix;
                                        ResultPoint topLeft2 = leftSpec.topLeft;
                                        ResultPoint bottomLeft2 = leftSpec.bottomLeft;
                                        ResultPoint topRight2 = rightSpec.topRight;
                                        ResultPoint bottomRight2 = rightSpec.bottomRight;
                                        leftSpec = new BoundingBox(matrix2, topLeft2, bottomLeft2, topRight2, bottomRight2);
                                    }
                                    state = new DetectionResult(templateHint, leftSpec);
                                }
                            }
                            // No indicator column, or no metadata to size the grid, means no
                            // barcode in this region.
                            if (state == null) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            uniqueMax = state.columnCount;
                            edges = (CodewordColumn[]) state.columns;
                            BoundingBox expanded = (BoundingBox) state.bounds;
                            // Stop when the indicators stayed within the scanned rows, gave no
                            // bounds, or the one widened rescan is already done.
                            if (!expandForward || expanded == null || expanded.minY >= minFinder && expanded.maxY <= maxFinder) {
                                break;
                            }
                            // The indicators reach beyond the bounds: scan once more with the wider bounds
                            bounds = expanded;
                            expandForward = false;
                        }
                        // The candidate keeps the bounds of the pass that was actually scanned.
                        state.bounds = bounds;
                        // edges[0] and edges[lastIndex] hold the row indicator columns and 1 to
                        // uniqueMax hold the data columns.
                        int lastIndex = uniqueMax + 1;
                        edges[0] = leftEdge;
                        edges[lastIndex] = rightEdge;
                        boolean leftActive = leftEdge != null;
                        // Columns are filled away from the indicator that was found, left to right
                        // when the left one exists and right to left otherwise. Already filled
                        // columns are skipped.
                        for (int i = 1; i <= lastIndex; i++) {
                            int index = leftActive ? i : lastIndex - i;
                            if (edges[index] != null) continue;
                            // The two indicator slots get a RowIndicatorColumn, marked left when the index
                            // is 0. The data slots get a plain frame.
                            CodewordColumn slot = (index != 0 && index != lastIndex)
                                    ? new CodewordColumn(bounds)
                                    : new RowIndicatorColumn(bounds, index == 0);
                            edges[index] = slot;
                            // This holds the last hint that produced a codeword in this column, -1
                            // until one does. A hint that falls off the image is replaced by it.
                            int probe = -1;
                            for (int row = minFinder; row <= maxFinder; row++) {
                                int direction = leftActive ? 1 : -1;
                                // indexDelta is the neighbor column on the side already filled.
                                int indexDelta = index - direction;
                                Codeword neighbor;
                                if (indexDelta >= 0 && indexDelta <= uniqueMax + 1) {
                                    CodewordColumn neighborFrame = edges[indexDelta];
                                    neighbor = ((Codeword[]) neighborFrame.cells)[neighborFrame.indexOfRow(row)];
                                } else {
                                    neighbor = null;
                                }
                                int hint;
                                // Hint sources in order: the neighbor's codeword in this row, the
                                // nearest codeword in this column, the nearest codeword in the
                                // neighbor column, extrapolation from a farther filled column, and
                                // finally the edge of the bounds.
                                hintSearch: {
                                    if (neighbor != null) {
                                        hint = leftActive ? neighbor.end : neighbor.start;
                                    } else {
                                        Codeword current = edges[index].nearestCell(row);
                                        if (current != null) {
                                            hint = leftActive ? current.start : current.end;
                                        } else {
                                            if (indexDelta >= 0 && indexDelta <= uniqueMax + 1) {
                                                current = edges[indexDelta].nearestCell(row);
                                            }
                                            if (current == null) {
                                                // Estimate the start from the nearest filled column
                                                int probeIndex = index;
                                                int step = 0;
                                                while (true) {
                                                    probeIndex -= direction;
                                                    if (probeIndex < 0 || probeIndex > uniqueMax + 1) {
                                                        break;
                                                    }
                                                    for (Codeword p : (Codeword[]) edges[probeIndex].cells) {
                                                        if (p != null) {
                                                            int pStart = p.start;
                                                            int pEnd = p.end;
                                                            // The hint extrapolates the found codeword's width
                                                            // across the skipped columns. For example, start
                                                            // 100, end 117, step 2 and direction 1 give 17 * 2 +
                                                            // 117 = 151.
                                                            hint = (pEnd - pStart) * (direction * step) + (leftActive ? pEnd : pStart);
                                                            break hintSearch;
                                                        }
                                                    }
                                                    step++;
                                                }
                                                BoundingBox fallback = (BoundingBox) state.bounds;
                                                hint = leftActive ? fallback.minX : fallback.maxX;
                                            } else {
                                                hint = leftActive ? current.end : current.start;
                                            }
                                        }
                                    }
                                }
                                // A hint outside 0 to maxX skips the row unless an earlier row of
                                // this column already gave a usable hint.
                                if (hint < 0 || hint > bounds.maxX) {
                                    if (probe == -1) continue;
                                    hint = probe;
                                }
                                Codeword from = Pdf417Scanner.detectCodeword(matrix, bounds.minX, bounds.maxX, leftActive, hint, row, minCodewordWidth, maxCodewordWidth);
                                if (from == null) continue;
                                int start = from.start;
                                int end = from.end;
                                ((Codeword[]) slot.cells)[slot.indexOfRow(row)] = from;
                                // The accepted width range widens with each codeword found, so
                                // later rows accept the same widths.
                                minCodewordWidth = Math.min(minCodewordWidth, end - start);
                                maxCodewordWidth = Math.max(maxCodewordWidth, end - start);
                                probe = hint;
                            }
                        }
                        Codeword metadata = (Codeword) state.metadata;
                        int rowCount = metadata.row;
                        // One tally for each row and for each column including both indicators.
                        // Each tally collects every value seen at that position.
                        CodewordTally[][] expected = (CodewordTally[][]) Array.newInstance(CodewordTally.class, rowCount, uniqueMax + 2);
                        for (int r = 0; r < expected.length; r++) {
                            for (int c = 0; c < expected[r].length; c++) {
                                expected[r][c] = new CodewordTally();
                            }
                        }
                        // The indicator rows are adjusted first, because the loop below copies
                        // their row numbers into the data columns.
                        state.adjustIndicatorRows(edges[0]);
                        state.adjustIndicatorRows(edges[lastIndex]);
                        // Repeat the row number adjustment while it keeps fixing codewords
                        int remaining = 928;
                        while (true) {
                            CodewordColumn targetFrame = edges[0];
                            if (targetFrame != null) {
                                CodewordColumn rightFrame = edges[lastIndex];
                                if (rightFrame != null) {
                                    Codeword[] leftColumn = (Codeword[]) targetFrame.cells;
                                    Codeword[] rightColumn = (Codeword[]) rightFrame.cells;
                                    // Where both indicators agree on the row at position i, that
                                    // row is forced onto every data codeword at i. Codewords that
                                    // are not valid for it are dropped.
                                    for (int i = 0; i < leftColumn.length; ++i) {
                                        Codeword leftPoint = leftColumn[i];
                                        if (leftPoint == null) continue;
                                        Codeword rightPoint = rightColumn[i];
                                        if (rightPoint == null || leftPoint.row != rightPoint.row) continue;
                                        for (int targetRow = 1; targetRow <= uniqueMax; ++targetRow) {
                                            Codeword inner = ((Codeword[]) edges[targetRow].cells)[i];
                                            if (inner != null && !inner.isValidRow(inner.row = leftColumn[i].row)) {
                                                ((Codeword[]) edges[targetRow].cells)[i] = null;
                                            }
                                        }
                                    }
                                }
                            }
                            CodewordColumn leftIndicator = edges[0];
                            int removedLeft;
                            if (leftIndicator == null) {
                                removedLeft = 0;
                            } else {
                                Codeword[] leftColumn = (Codeword[]) leftIndicator.cells;
                                removedLeft = 0;
                                for (int i = 0; i < leftColumn.length; ++i) {
                                    Codeword leftPoint = leftColumn[i];
                                    if (leftPoint == null) continue;
                                    int val = leftPoint.row;
                                    // This walks inward from the left indicator. An invalid
                                    // codeword takes the indicator's row when it is valid for it.
                                    // Two failures without a success in between end the walk.
                                    // Codewords still invalid are counted.
                                    for (int targetRow = 1, score = 0; targetRow < lastIndex; ++targetRow) {
                                        if (score >= 2) break;
                                        Codeword s = ((Codeword[]) edges[targetRow].cells)[i];
                                        if (s == null) continue;
                                        if (!s.isValidRow(s.row)) {
                                            if (s.isValidRow(val)) {
                                                s.row = val;
                                                score = 0;
                                            } else {
                                                ++score;
                                            }
                                        }
                                        if (!s.isValidRow(s.row)) {
                                            ++removedLeft;
                                        }
                                    }
                                }
                            }
                            CodewordColumn rightIndicator = edges[lastIndex];
                            int removedRight;
                            if (rightIndicator == null) {
                                removedRight = 0;
                            } else {
                                Codeword[] rightColumn = (Codeword[]) rightIndicator.cells;
                                removedRight = 0;
                                for (int i = 0; i < rightColumn.length; ++i) {
                                    Codeword rightPoint = rightColumn[i];
                                    if (rightPoint == null) continue;
                                    int val = rightPoint.row;
                                    // The same walk from the right side, starting at the right
                                    // indicator's slot and moving toward column 1.
                                    for (int targetRow2 = lastIndex, score = 0; targetRow2 > 0; --targetRow2) {
                                        if (score >= 2) break;
                                        Codeword s = ((Codeword[]) edges[targetRow2].cells)[i];
                                        if (s == null) continue;
                                        if (!s.isValidRow(s.row)) {
                                            if (s.isValidRow(val)) {
                                                s.row = val;
                                                score = 0;
                                            } else {
                                                ++score;
                                            }
                                        }
                                        if (!s.isValidRow(s.row)) {
                                            ++removedRight;
                                        }
                                    }
                                }
                            }
                            // The count of codewords still without a valid row, in both walks
                            // together.
                            int unadjusted = removedLeft + removedRight;
                            if (unadjusted == 0) {
                                unadjusted = 0;
                            } else {
                                // Each remaining invalid codeword takes the row of the first valid
                                // codeword with the same bucket among its nearby codewords.
                                for (int targetRow2 = 1; targetRow2 < lastIndex; ++targetRow2) {
                                    Codeword[] rowSpec = (Codeword[]) edges[targetRow2].cells;
                                    for (int i = 0; i < rowSpec.length; ++i) {
                                        Codeword current = rowSpec[i];
                                        if (current == null || current.isValidRow(current.row)) continue;
                                        Codeword target = rowSpec[i];
                                        Codeword[] previousColumn = (Codeword[]) edges[targetRow2 - 1].cells;
                                        CodewordColumn nextFrame = edges[targetRow2 + 1];
                                        // When there is no next column, the previous column stands
                                        // in for it.
                                        Codeword[] nextColumn = nextFrame != null ? (Codeword[]) nextFrame.cells : previousColumn;
                                        // The nearby codewords are ordered nearest first: this
                                        // column at distance 1, the adjacent columns in the same
                                        // position, the adjacent columns at distance 1, then
                                        // distance 2 in the same order.
                                        Codeword[] nearby = new Codeword[14];
                                        nearby[2] = previousColumn[i];
                                        nearby[3] = nextColumn[i];
                                        if (i > 0) {
                                            int ci = i - 1;
                                            nearby[0] = rowSpec[ci];
                                            nearby[4] = previousColumn[ci];
                                            nearby[5] = nextColumn[ci];
                                        }
                                        if (i > 1) {
                                            int ci = i - 2;
                                            nearby[8] = rowSpec[ci];
                                            nearby[10] = previousColumn[ci];
                                            nearby[11] = nextColumn[ci];
                                        }
                                        if (i < rowSpec.length - 1) {
                                            int ci = i + 1;
                                            nearby[1] = rowSpec[ci];
                                            nearby[6] = previousColumn[ci];
                                            nearby[7] = nextColumn[ci];
                                        }
                                        if (i < rowSpec.length - 2) {
                                            int ci = i + 2;
                                            nearby[9] = rowSpec[ci];
                                            nearby[12] = previousColumn[ci];
                                            nearby[13] = nextColumn[ci];
                                        }
                                        for (int ti = 0; ti < 14; ti++) {
                                            Codeword si = nearby[ti];
                                            if (si != null && si.isValidRow(si.row) && si.bucket == target.bucket) {
                                                target.row = si.row;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The loop ends when all codewords are fixed or a pass fixed none.
                            if (unadjusted <= 0 || unadjusted >= remaining) break;
                            remaining = unadjusted;
                        }
                        int counter = 0;
                        // counter is the column index. It also advances for null columns, so the
                        // tallies stay aligned with edges.
                        for (CodewordColumn edge : edges) {
                            if (edge != null) {
                                for (Codeword point : (Codeword[]) edge.cells) {
                                    if (point != null) {
                                        int targetColumnIndex = point.row;
                                        // Row numbers outside 0 to rowCount - 1 are not tallied.
                                        if (targetColumnIndex >= 0 && targetColumnIndex < expected.length) {
                                            expected[targetColumnIndex][counter].vote(point.value);
                                        }
                                    }
                                }
                            }
                            counter++;
                        }
                        // The first data codeword of row 0 is read as the declared codeword count.
                        CodewordTally rowIndicator = expected[0][1];
                        int[] declaredCount = rowIndicator.values();
                        int numECCodewords = metadata.end;
                        int totalSize = uniqueMax * rowCount;
                        // The computed count subtracts 2 << numECCodewords from the grid size. For
                        // example, 3 columns by 10 rows with level 2 gives 30 - 8 = 22.
                        int correctedNumECCodewords = totalSize - (2 << numECCodewords);
                        // An unread count is replaced by the computed one, and it must be in 1 to
                        // 928. A read count that differs gets the computed value added as one more
                        // vote.
                        if (declaredCount.length == 0) {
                            if (correctedNumECCodewords <= 0 || correctedNumECCodewords > 928) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            rowIndicator.vote(correctedNumECCodewords);
                        } else if (declaredCount[0] != correctedNumECCodewords && correctedNumECCodewords > 0 && correctedNumECCodewords <= 928) {
                            rowIndicator.vote(correctedNumECCodewords);
                        }
                        ArrayList<Integer> erasures = new ArrayList<>();
                        int[] codewords = new int[totalSize];
                        ArrayList<int[]> ambiguousIndexesList = new ArrayList<>();
                        ArrayList<Integer> ambiguousIndexCount = new ArrayList<>();
                        // A cell with no votes becomes an erasure, a cell with one value is fixed,
                        // and a cell with several values is tried in turn below.
                        for (int row = 0; row < rowCount; ++row) {
                            for (int column = 0; column < uniqueMax; ++column) {
                                int[] values = expected[row][column + 1].values();
                                int codewordIndex = row * uniqueMax + column;
                                if (values.length == 0) {
                                    erasures.add(codewordIndex);
                                } else if (values.length == 1) {
                                    codewords[codewordIndex] = values[0];
                                } else {
                                    ambiguousIndexCount.add(codewordIndex);
                                    ambiguousIndexesList.add(values);
                                }
                            }
                        }
                        int ambiguousSize = ambiguousIndexesList.size();
                        int[][] ambiguousIndexValues = new int[ambiguousSize][];
                        for (int j = 0; j < ambiguousSize; ++j) {
                            ambiguousIndexValues[j] = ambiguousIndexesList.get(j);
                        }
                        int[] erasureIndices = PDF417Common.toIntArray(erasures);
                        int[] ambiguousIndexCounts = PDF417Common.toIntArray(ambiguousIndexCount);
                        int[] ambiguousIndexes = new int[ambiguousIndexCounts.length];
                        // Try combinations of the ambiguous codeword values until one decodes
                        int tries = 100;
                        while (true) {
                            // This caps the number of decode attempts at 100, whatever the number
                            // of combinations.
                            if (tries-- <= 0) {
                                throw ChecksumException.getChecksumInstance();
                            }
                            for (int k = 0; k < ambiguousIndexCounts.length; ++k) {
                                codewords[ambiguousIndexCounts[k]] = ambiguousIndexValues[k][ambiguousIndexes[k]];
                            }
                            DecoderResult decoded;
                            try {
                                decoded = Pdf417Scanner.decodeCodewords(codewords, numECCodewords, erasureIndices);
                            } catch (ChecksumException ignored) {
                                // With no ambiguous cells there is nothing else to try, so the
                                // first failure is final.
                                if (ambiguousIndexCounts.length == 0) {
                                    throw ChecksumException.getChecksumInstance();
                                }
                                // The choices advance like an odometer. The first cell that can
                                // step forward does, and the cells before it reset. For example,
                                // two cells with 2 values each try (0,0), (1,0), (0,1), (1,1) and
                                // then throw.
                                for (int k = 0; k < ambiguousIndexCounts.length; ++k) {
                                    if (ambiguousIndexes[k] < ambiguousIndexValues[k].length - 1) {
                                        ambiguousIndexes[k]++;
                                        break;
                                    }
                                    ambiguousIndexes[k] = 0;
                                    if (k == ambiguousIndexCounts.length - 1) {
                                        throw ChecksumException.getChecksumInstance();
                                    }
                                }
                                continue;
                            }
                            String rawBytes = decoded.getText();
                            Result mHints = new Result(rawBytes, null, pattern, BarcodeFormat.PDF_417);
                            mHints.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoded.getECLevel());
                            PDF417ResultMetadata pdfSpecial = (PDF417ResultMetadata) decoded.getOther();
                            if (pdfSpecial != null) {
                                mHints.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdfSpecial);
                            }
                            patterns.add(mHints);
                            // Only the first combination that decodes is kept for a region.
                            break;
                        }
                    }
                    Result[] results = (Result[]) patterns.toArray(EMPTY_RESULTS);
                    // Only the first region's result is returned, even when several regions
                    // decode.
                    Result s = results.length != 0 && results[0] != null ? results[0] : null;
                    if (s == null) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    return s;
                }
                default: {
                    Detector inputs = new Detector(image.getBlackMatrix());
                    ResultPoint[] ins = null;
                    DecoderResult decoderResult;
                    NotFoundException notFoundException;
                    FormatException formatException;
                    try {
                        // The first attempt calls detect(false) and records its failure instead of
                        // throwing it.
                        AztecDetectorResult detection = inputs.detect(false);
                        ins = detection.getPoints();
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
                            AztecDetectorResult detection = inputs.detect(true);
                            ins = detection.getPoints();
                            decoderResult = new Decoder().decode(detection);
                        } catch (NotFoundException | FormatException e) {
                            // The first attempt's exception takes precedence over the second's.
                            if (notFoundException != null) {
                                throw notFoundException;
                            }
                            if (formatException != null) {
                                throw formatException;
                            }
                            throw e;
                        }
                    }
                    if (hints != null) {
                        // The callback receives the points from whichever attempt succeeded.
                        ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        if (rpcb != null) {
                            for (ResultPoint point : ins) {
                                rpcb.foundPossibleResultPoint(point);
                            }
                        }
                    }
                    String text = decoderResult.getText();
                    byte[] rawBytes = decoderResult.getRawBytes();
                    System.currentTimeMillis();
                    Result result = new Result(text, rawBytes, ins, BarcodeFormat.AZTEC, System.currentTimeMillis());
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
            // This rethrows the exception unwrapped. The compiler sees an unchecked result, but
            // checked exceptions pass through as they are.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Result decode(BinaryBitmap image) {
        return decode(image, null);
    }

    @Override
    public final void reset() {
        switch (this.mode) {
            default:
        }
    }

    private void initPending() {
        switch (this.mode) {
            default:
        }
    }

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
