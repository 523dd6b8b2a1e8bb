/*
 * Reads PDF417 barcodes from a bit matrix in stages. scanRowIndicator follows a row indicator
 * column down and then up the image, finding each codeword with detectCodeword. adjustBounds
 * stretches that column's box over image rows its barcode rows seem to lack. decodeCodewords
 * corrects a flat codeword array and passes the data part to decodeText, which walks the
 * compaction modes into a string. Apart from the error corrector and two character tables, all
 * state is local to each call.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417Common;
import com.google.zxing.pdf417.decoder.ec.ErrorCorrection;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The PDF417 steps that CombinedBarcodeReader calls and ZXing keeps private: reading codewords
 * off image rows, the row indicator columns, widening the bounds, and turning the codeword grid
 * into text. Error correction is ZXing's public ErrorCorrection. Macro PDF417 control blocks are
 * not read (a format error).
 */
public final class Pdf417Scanner {
    /** The error correction over GF(929) that decodeCodewords runs. */
    public static final ErrorCorrection ERROR_CORRECTION = new ErrorCorrection();
    /**
     * Mixed sub-mode characters for values 0 to 24; values 25 to 29 switch sub-modes instead.
     */
    private static final String MIXED = "0123456789&\r\t,:#-.$/+%*=^";
    /**
     * Punctuation characters for values 0 to 28; value 29 latches to upper case.
     */
    private static final String PUNCT = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'";
    private static final int ALPHA = 0, LOWER = 1, MIXED_MODE = 2, PUNCT_MODE = 3;

    private Pdf417Scanner() {
    }

    /** Reads a row indicator column down and then up from start, following each codeword found. */
    public static RowIndicatorColumn scanRowIndicator(BitMatrix matrix, BoundingBox bounds, ResultPoint start, boolean left, int minWidth, int maxWidth) {
        RowIndicatorColumn column = new RowIndicatorColumn(bounds, left);
        // The outer loop runs twice, down with step 1 and then up with step -1. Each pass restarts
        // at the start point, so the start row is read in both.
        for (int step = 1; step >= -1; step -= 2) {
            int x = (int) start.getX();
            for (int y = (int) start.getY(); y >= bounds.minY && y <= bounds.maxY; y += step) {
                Codeword codeword = detectCodeword(matrix, 0, matrix.getWidth(), left, x, y, minWidth, maxWidth);
                if (codeword != null) {
                    column.cells[column.indexOfRow(y)] = codeword;
                    // The next row reads from the edge where this codeword's reading began, so a
                    // slanted column is followed. A later hit with the same cell index overwrites
                    // this one, and a row with no hit leaves x as it was.
                    x = left ? codeword.start : codeword.end;
                }
            }
        }
        return column;
    }

    /**
     * The column's bounds stretched up and down by the image rows that its barcode rows are
     * missing, measured against its tallest row; null without metadata.
     */
    public static BoundingBox adjustBounds(RowIndicatorColumn column) throws NotFoundException {
        if (column == null) {
            return null;
        }
        int[] heights = column.rowHeights();
        if (heights == null) {
            return null;
        }
        int max = 0;
        for (int h : heights) {
            max = Math.max(max, h);
        }
        // missingTop adds each leading empty row's full height plus the first non-empty row's
        // shortfall; for example, heights [0, 3, 4, 4] give max 4 and 4 + 1 = 5.
        int missingTop = 0;
        for (int i = 0; i < heights.length; i++) {
            missingTop += max - heights[i];
            if (heights[i] > 0) break;
        }
        // Each null cell at the top of the column takes one off, stopping at a filled cell or at
        // 0, so two such cells turn 5 into 3.
        for (int i = 0; missingTop > 0 && column.cells[i] == null; i++) {
            missingTop--;
        }
        int missingBottom = 0;
        for (int i = heights.length - 1; i >= 0; i--) {
            missingBottom += max - heights[i];
            if (heights[i] > 0) break;
        }
        for (int i = column.cells.length - 1; missingBottom > 0 && column.cells[i] == null; i--) {
            missingBottom--;
        }
        BoundingBox bounds = column.bounds;
        // Only this column's side moves, by whole pixels and clamped to the image: the top moves
        // up by missingTop and the bottom down by missingBottom, with x kept.
        ResultPoint top = column.isLeft ? bounds.topLeft : bounds.topRight;
        ResultPoint bottom = column.isLeft ? bounds.bottomLeft : bounds.bottomRight;
        if (missingTop > 0) {
            top = new ResultPoint(top.getX(), Math.max(0, (int) top.getY() - missingTop));
        }
        if (missingBottom > 0) {
            bottom = new ResultPoint(bottom.getX(), Math.min(bounds.matrix.getHeight() - 1, (int) bottom.getY() + missingBottom));
        }
        return column.isLeft
                ? new BoundingBox(bounds.matrix, top, bottom, bounds.topRight, bounds.bottomRight)
                : new BoundingBox(bounds.matrix, bounds.topLeft, bounds.bottomLeft, top, bottom);
    }

    /**
     * Reads the codeword that starts (left to right) or ends (right to left) near startX on one
     * image row: its 8 bar and space widths, sampled to 17 modules and looked up in ZXing's
     * public codeword table. Null when the widths do not make a codeword.
     */
    public static Codeword detectCodeword(BitMatrix matrix, int minX, int maxX, boolean leftToRight, int startX, int y, int minWidth, int maxWidth) {
        startX = adjustStart(matrix, minX, maxX, leftToRight, startX, y);
        int[] widths = new int[PDF417Common.BARS_IN_MODULE];
        int step = leftToRight ? 1 : -1;
        int x = startX;
        int run = 0;
        // Reading left to right, the first run is a bar; reading right to left, it is the trailing
        // space. Hence black starts as leftToRight.
        boolean black = leftToRight;
        // A colour change ends a run without moving x, so that pixel opens the next run. The loop
        // stops after 8 runs or at the edge of the range.
        while ((leftToRight ? x < maxX : x >= minX) && run < PDF417Common.BARS_IN_MODULE) {
            if (matrix.get(x, y) == black) {
                widths[run]++;
                x += step;
            } else {
                run++;
                black = !black;
            }
        }
        // Fewer than 8 runs is no codeword, unless the last one ran to the edge of the range.
        if (run < 7) {
            return null;
        }
        int total = 0;
        for (int w : widths) {
            total += w;
        }
        int begin = startX;
        int end = startX + total;
        // Right to left, the runs arrive back to front, so they are reversed to put the leftmost
        // first, and the span ends at startX rather than beginning there.
        if (!leftToRight) {
            for (int i = 0; i < 4; i++) {
                int t = widths[i];
                widths[i] = widths[7 - i];
                widths[7 - i] = t;
            }
            begin = startX - total;
            end = startX;
        }
        if (total < minWidth - 2 || total > maxWidth + 2) {
            return null;
        }
        // Sample the middle of each of the 17 modules.
        int[] modules = new int[PDF417Common.BARS_IN_MODULE];
        int index = 0;
        int before = 0;
        // Each module's centre goes to the run containing it, moving on at most one run per module
        // and never past run 7. For example, widths [10, 2, 2, 2, 2, 2, 2, 12] over 34 pixels give
        // modules [5, 1, 1, 1, 1, 1, 1, 6].
        for (int i = 0; i < PDF417Common.MODULES_IN_CODEWORD; i++) {
            float middle = (i + 0.5f) * total / PDF417Common.MODULES_IN_CODEWORD;
            if (index < 7 && before + widths[index] <= middle) {
                before += widths[index];
                index++;
            }
            modules[index]++;
        }
        // Bar modules become 1 bits and space modules 0 bits, first module highest, so the modules
        // above make 11111010101000000.
        int pattern = 0;
        for (int i = 0; i < PDF417Common.BARS_IN_MODULE; i++) {
            for (int k = 0; k < modules[i]; k++) {
                pattern = (pattern << 1) | (i % 2 == 0 ? 1 : 0);
            }
        }
        int value = PDF417Common.getCodeword(pattern);
        if (value == -1) {
            return null;
        }
        // For example, bars of 3, 1, 1 and 5 modules give bucket (3 - 1 + 1 - 5 + 9) % 9 = 7.
        int bucket = (modules[0] - modules[2] + modules[4] - modules[6] + 9) % 9;
        return new Codeword(begin, end, bucket, value);
    }

    /**
     * Moves the start onto the codeword's edge: back over bar pixels just before it, then forward
     * over space pixels (mirrored when reading right to left), giving up past 2 pixels.
     */
    private static int adjustStart(BitMatrix matrix, int minX, int maxX, boolean leftToRight, int startX, int y) {
        int x = startX;
        // Left to right, the snap first backs up over bar pixels; right to left, it first moves
        // right over space pixels.
        int step = leftToRight ? -1 : 1;
        boolean bar = leftToRight;
        for (int pass = 0; pass < 2; pass++) {
            while ((step < 0 ? x >= minX : x < maxX) && matrix.get(x, y) == bar) {
                // Moving more than 2 pixels keeps the caller's start. Left to right from 10, bar
                // pixels at 9 and 10 with a space at 8 end at 9, but a bar at 8 as well returns
                // 10.
                if (Math.abs(startX - x) > 2) {
                    return startX;
                }
                x += step;
            }
            step = -step;
            bar = !bar;
        }
        return x;
    }

    /**
     * Corrects the codewords in place (data, then 2 << ecLevel error correction codewords) and
     * decodes their text.
     */
    public static DecoderResult decodeCodewords(int[] codewords, int ecLevel, int[] erasures) throws ChecksumException, FormatException {
        if (codewords.length == 0) {
            throw FormatException.getFormatInstance();
        }
        // Level 0 gives 2 error correction codewords and each level doubles that. Level 2 gives 8
        // and admits up to 8 / 2 + 3 = 7 erasures, and any level above 8 is refused.
        int ecCount = 2 << ecLevel;
        // Each unknown codeword uses one error correction codeword; a few errors more may be found.
        if (erasures.length > ecCount / 2 + 3 || ecCount > 512) {
            throw ChecksumException.getChecksumInstance();
        }
        // Corrects the codewords in place, or throws ChecksumException when there are too many
        // errors.
        ERROR_CORRECTION.decode(codewords, ecCount, erasures);
        // codewords[0] counts the data part including itself, so it may not exceed the array;
        // fewer than 4 codewords are refused.
        if (codewords.length < 4 || codewords[0] > codewords.length) {
            throw FormatException.getFormatInstance();
        }
        // Zero means the data part is everything before the error correction codewords; for
        // example, 20 codewords at level 2 make it 20 - 8 = 12.
        if (codewords[0] == 0) {
            if (ecCount >= codewords.length) {
                throw FormatException.getFormatInstance();
            }
            codewords[0] = codewords.length - ecCount;
        }
        return new DecoderResult(null, decodeText(codewords), null, String.valueOf(ecLevel));
    }

    /**
     * The data codewords 1 to codewords[0] - 1 as text: text compaction (two letters a codeword
     * in four sub-modes), byte compaction (901, 924; five codewords make six bytes) and numeric
     * compaction (902; base 900 groups of up to 15 codewords).
     */
    private static String decodeText(int[] codewords) throws FormatException {
        int count = codewords[0];
        StringBuilder out = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bytes from byte compaction and from 913 collect here and become text in the current
        // charset only when flushed. ISO-8859-1 holds until an ECI changes it.
        Charset charset = StandardCharsets.ISO_8859_1;
        int mode = 900;
        int[] textState = {ALPHA, -1};
        int i = 1;
        while (i < count) {
            int code = codewords[i];
            if (code < 0 || code >= PDF417Common.NUMBER_OF_CODEWORDS) {
                throw FormatException.getFormatInstance();
            }
            if (code >= 900) {
                i++;
                switch (code) {
                    // 900 also resets the text sub-mode to upper case with no shift, while 901,
                    // 902 and 924 leave the sub-mode as it was.
                    case 900:
                        textState[0] = ALPHA;
                        textState[1] = -1;
                        // fall through
                    case 901:
                    case 902:
                    case 924:
                        mode = code;
                        break;
                    case 913:
                        // One byte inside text compaction.
                        if (i >= count || codewords[i] > 255) {
                            throw FormatException.getFormatInstance();
                        }
                        bytes.write(codewords[i++]);
                        break;
                    case 927:
                        if (i >= count) {
                            throw FormatException.getFormatInstance();
                        }
                        CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(codewords[i++]);
                        if (eci == null) {
                            throw FormatException.getFormatInstance();
                        }
                        // Pending bytes are decoded in the old character set before the switch, so
                        // they keep their meaning.
                        flush(bytes, charset, out);
                        charset = eci.getCharset();
                        break;
                    // 926 skips the two codewords that follow it and 925 skips one; 921 is passed
                    // over.
                    case 926:
                        i += 2;
                        break;
                    case 925:
                        i++;
                        break;
                    case 921:
                        break;
                    default:
                        // Macro PDF417 blocks and terminators
                        throw FormatException.getFormatInstance();
                }
                continue;
            }
            int runEnd = i;
            while (runEnd < count && codewords[runEnd] < 900) {
                runEnd++;
            }
            if (mode == 900) {
                for (; i < runEnd; i++) {
                    // Pending bytes are written out before each text codeword, so they keep their
                    // place in the output.
                    flush(bytes, charset, out);
                    // Each codeword holds two values. In upper case, codeword 1 gives 0 and 1,
                    // which is AB, and 811 gives 27 and 1, a latch to lower case followed by b.
                    text(codewords[i] / 30, textState, out);
                    text(codewords[i] % 30, textState, out);
                }
            } else if (mode == 902) {
                flush(bytes, charset, out);
                while (i < runEnd) {
                    BigInteger value = BigInteger.ZERO;
                    for (int groupEnd = Math.min(i + 15, runEnd); i < groupEnd; i++) {
                        value = value.multiply(BigInteger.valueOf(900)).add(BigInteger.valueOf(codewords[i]));
                    }
                    String digits = value.toString();
                    // The encoder puts a 1 before the digits so that leading zeros survive.
                    if (digits.charAt(0) != '1') {
                        throw FormatException.getFormatInstance();
                    }
                    // For example, the group 1, 123 makes 1 * 900 + 123 = 1023, so 023 is
                    // appended.
                    out.append(digits, 1, digits.length());
                }
            } else {
                // Groups of five make six bytes: always under 924, under 901 only when more follows.
                for (; i + 5 <= runEnd && (mode == 924 || i + 5 < runEnd); i += 5) {
                    // Five codewords form one base-900 number, whose low 48 bits are written as
                    // six bytes, highest first.
                    long value = 0;
                    for (int k = i; k < i + 5; k++) {
                        value = value * 900 + codewords[k];
                    }
                    for (int k = 5; k >= 0; k--) {
                        bytes.write((int) (value >> (8 * k)));
                    }
                }
                // What remains, either fewer than five codewords or the last five of a 901 run, is
                // one byte per codeword and must be at most 255. For example, a 901 run of 6 gives
                // 6 + 1 = 7 bytes.
                for (; i < runEnd; i++) {
                    if (codewords[i] > 255) {
                        throw FormatException.getFormatInstance();
                    }
                    bytes.write(codewords[i]);
                }
            }
        }
        flush(bytes, charset, out);
        if (out.length() == 0) {
            throw FormatException.getFormatInstance();
        }
        return out.toString();
    }

    private static void flush(ByteArrayOutputStream bytes, Charset charset, StringBuilder out) {
        if (bytes.size() > 0) {
            out.append(new String(bytes.toByteArray(), charset));
            bytes.reset();
        }
    }

    /**
     * One text compaction value. state[0] is the latched sub-mode, state[1] a sub-mode shifted to
     * for this one value, or -1.
     */
    private static void text(int value, int[] state, StringBuilder out) {
        // A shift covers exactly one value. The sub-mode is read and the shift is cleared before
        // handling, so a shift set below lasts only until the next call.
        boolean shifted = state[1] >= 0;
        int mode = shifted ? state[1] : state[0];
        state[1] = -1;
        switch (mode) {
            case ALPHA:
            case LOWER:
                if (value < 26) {
                    out.append((char) ((mode == ALPHA ? 'A' : 'a') + value));
                } else if (value == 26) {
                    out.append(' ');
                } else if (shifted) {
                    // A latch right after an alpha shift is ignored.
                } else if (value == 27) {
                    // Upper case latches to lower case; lower case shifts to upper case.
                    if (mode == ALPHA) {
                        state[0] = LOWER;
                    } else {
                        state[1] = ALPHA;
                    }
                } else if (value == 28) {
                    state[0] = MIXED_MODE;
                } else {
                    state[1] = PUNCT_MODE;
                }
                break;
            case MIXED_MODE:
                if (value < 25) {
                    out.append(MIXED.charAt(value));
                } else if (value == 26) {
                    out.append(' ');
                } else if (value == 29) {
                    state[1] = PUNCT_MODE;
                } else {
                    // 25 latches to punctuation, 27 to lower case and 28 to upper case.
                    state[0] = value == 25 ? PUNCT_MODE : value == 27 ? LOWER : ALPHA;
                }
                break;
            default:
                if (value < 29) {
                    out.append(PUNCT.charAt(value));
                } else {
                    // Value 29 latches to upper case, even when punctuation was only shifted to.
                    state[0] = ALPHA;
                }
        }
    }
}
