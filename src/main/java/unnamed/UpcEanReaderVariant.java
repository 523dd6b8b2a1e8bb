/*
 * One reader class covering four UPC/EAN symbologies, chosen by variant: 0 is EAN-13, 1 is UPC-E,
 * 2 is EAN-8 and any other value reports UPC-A. Variants 0, 1 and 2 decode their digits in
 * decodeMiddle, reusing a four-int counter array. The UPC-A variant holds an EAN-13 instance,
 * forwards decode, decodeRow, decodeRowWithStart and decodeMiddle to it, and converts whole
 * results through convertToUpcA. UPC-E also overrides decodeEnd for its own end guard, and
 * expandUpcE to widen its digits to twelve before calling the base method.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import java.util.Map;

public final class UpcEanReaderVariant extends UpcEanReaderBase {
    /**
     * Indexed by the EAN-13 leading digit: decodeMiddle variant 0 looks for its six-bit parity
     * value among these entries, and the matching index becomes the first digit.
     */
    public static final int[] upcEFirstDigitParity = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * End guard searched for by decodeEnd in variant 1, made of six equal widths.
     */
    public static final int[] upcEGuardPattern = {1, 1, 1, 1, 1, 1};
    /**
     * The row index is the number system (0 or 1) and the column index is the check digit.
     * decodeMiddle variant 1 searches both rows for its parity value.
     */
    public static final int[][] upcECheckPatterns = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    public final int variant;
    /**
     * Holds an int[4] scratch counter array, or, in variant 3, the EAN-13 reader it wraps.
     */
    public final Object delegate;

    @Override // unnamed.UpcEanReaderBase
    public final BarcodeFormat getBarcodeFormat() {
        switch (this.variant) {
            case 0:
                return BarcodeFormat.EAN_13;
            case 1:
                return BarcodeFormat.UPC_E;
            case 2:
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.UPC_A;
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public Result decode(BinaryBitmap image, Map map) throws FormatException, NotFoundException {
        switch (this.variant) {
            case 3:
                // UPC-A text is read as EAN-13 and kept only when it has a leading 0.
                return convertToUpcA(((UpcEanReaderVariant) this.delegate).decode(image, map));
            default:
                return super.decode(image, map);
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public Result decodeRow(int rowNumber, BitArray row, Map map) throws ChecksumException, FormatException, NotFoundException {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((UpcEanReaderVariant) this.delegate).decodeRow(rowNumber, row, map));
            default:
                return super.decodeRow(rowNumber, row, map);
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public Result decodeRowWithStart(int rowNumber, BitArray row, int[] startRange, Map map) throws ChecksumException, FormatException, NotFoundException {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((UpcEanReaderVariant) this.delegate).decodeRowWithStart(rowNumber, row, startRange, map));
            default:
                return super.decodeRowWithStart(rowNumber, row, startRange, map);
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public int[] decodeEnd(BitArray row, int endStart) throws NotFoundException {
        switch (this.variant) {
            case 1:
                // UPC-E has no middle guard, so its end guard is located with findGuardPattern
                // starting at endStart.
                return findGuardPattern(row, endStart, true, upcEGuardPattern, new int[6]);
            default:
                return super.decodeEnd(row, endStart);
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public final int decodeMiddle(BitArray row, int[] startRange, StringBuilder sb) throws NotFoundException {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0: {
                int[] counters = (int[]) obj;
                // The counters are zeroed first because the same array is reused on every call.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.getSize();
                int rowOffset = startRange[1];
                int parityPattern = 0;
                // The left half has six digits, each matched against both L and G patterns. Here
                // digit % 10 gives the digit, and a value of 10 or more sets bit 5-x of the parity
                // value. For example, 13 at position 1 appends '3' and sets bit 4 (16).
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int digit = UpcEanReaderBase.decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
                    sb.append((char) ((digit % 10) + 48));
                    int length = counters.length;
                    for (int c = 0; c < length; c++) {
                        // Advances past the digit by the total of the counters left by
                        // decodeDigit.
                        rowOffset += counters[c];
                    }
                    if (digit >= 10) {
                        parityPattern |= 1 << (5 - x);
                    }
                }
                int firstDigit = 0;
                // The leading digit is the table index whose entry equals the parity value. For
                // example, parity 0 (no G digits) matches index 0, and '0' is inserted at the
                // front. If no entry matches, NotFoundException is thrown.
                while (true) {
                    if (firstDigit >= 10) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    if (parityPattern == upcEFirstDigitParity[firstDigit]) {
                        sb.insert(0, (char) (firstDigit + 48));
                        // Next comes the middle guard, then six L-only digits, making 13 digits.
                        // The returned offset is the end of the last digit.
                        int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN, new int[5]);
                        int offset = middleRange[1];
                        for (int x = 0; x < 6 && offset < end; x++) {
                            sb.append((char) (UpcEanReaderBase.decodeDigit(row, counters, offset, L_PATTERNS) + 48));
                            int length = counters.length;
                            for (int c = 0; c < length; c++) {
                                offset += counters[c];
                            }
                        }
                        return offset;
                    }
                    firstDigit++;
                }
            }
            case 1: {
                int[] counters = (int[]) obj;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.getSize();
                int rowOffset = startRange[1];
                int parityPattern = 0;
                // This is the same six-digit L/G scan as EAN-13, but here the parity value is
                // looked up in the two-row table.
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int digit = UpcEanReaderBase.decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
                    sb.append((char) ((digit % 10) + 48));
                    int length = counters.length;
                    for (int c = 0; c < length; c++) {
                        rowOffset += counters[c];
                    }
                    if (digit >= 10) {
                        parityPattern |= 1 << (5 - x);
                    }
                }
                int numberSystem = 0;
                while (true) {
                    if (numberSystem > 1) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    // The first match wins: its row becomes the leading digit and its column the
                    // trailing digit, giving eight digits. For example, a match in row 1, column 4
                    // yields '1', the six digits, then '4'. If neither row matches,
                    // NotFoundException is thrown.
                    for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                        if (parityPattern == upcECheckPatterns[numberSystem][checkDigit]) {
                            sb.insert(0, (char) (numberSystem + 48));
                            sb.append((char) (checkDigit + 48));
                            // Returns the end of the sixth digit, where decodeEnd then looks for
                            // the end guard.
                            return rowOffset;
                        }
                    }
                    numberSystem++;
                }
            }
            case 2: {
                int[] counters = (int[]) obj;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.getSize();
                int rowOffset = startRange[1];
                // EAN-8 reads four L digits, the middle guard, then four more L digits, for eight
                // digits in all.
                for (int x = 0; x < 4 && rowOffset < end; x++) {
                    sb.append((char) (UpcEanReaderBase.decodeDigit(row, counters, rowOffset, L_PATTERNS) + 48));
                    int length = counters.length;
                    for (int c = 0; c < length; c++) {
                        rowOffset += counters[c];
                    }
                }
                int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN, new int[5]);
                int offset = middleRange[1];
                for (int x = 0; x < 4 && offset < end; x++) {
                    sb.append((char) (UpcEanReaderBase.decodeDigit(row, counters, offset, L_PATTERNS) + 48));
                    int length = counters.length;
                    for (int c = 0; c < length; c++) {
                        offset += counters[c];
                    }
                }
                return offset;
            }
            default:
                // UPC-A decodes its middle section with the wrapped EAN-13 reader.
                return ((UpcEanReaderVariant) obj).decodeMiddle(row, startRange, sb);
        }
    }

    @Override // unnamed.UpcEanReaderBase
    public boolean expandUpcE(String str) throws FormatException {
        switch (this.variant) {
            case 1:
                char[] upceChars = new char[6];
                // Copies the six body digits at positions 1 to 6, so str needs at least seven
                // characters.
                str.getChars(1, 7, upceChars, 0);
                StringBuilder sb = new StringBuilder(12);
                sb.append(str.charAt(0));
                char lastChar = upceChars[5];
                // The last body digit decides where zeros are inserted, and every branch yields 11
                // characters including the leading number system. For example, "01234505" has body
                // 123450 with last digit '0', so it becomes 0+12+0+0000+345 = "01200000345". The
                // eighth character '5' then makes "012000003455".
                switch (lastChar) {
                    case '0':
                    case '1':
                    case '2':
                        sb.append(upceChars, 0, 2);
                        sb.append(lastChar);
                        sb.append("0000");
                        sb.append(upceChars, 2, 3);
                        break;
                    case '3':
                        sb.append(upceChars, 0, 3);
                        sb.append("00000");
                        sb.append(upceChars, 3, 2);
                        break;
                    case '4':
                        sb.append(upceChars, 0, 4);
                        sb.append("00000");
                        sb.append(upceChars[4]);
                        break;
                    default:
                        sb.append(upceChars, 0, 5);
                        sb.append("0000");
                        sb.append(lastChar);
                        break;
                }
                // A trailing eighth character, when present, is copied over unchanged.
                if (str.length() >= 8) {
                    sb.append(str.charAt(7));
                }
                return super.expandUpcE(sb.toString());
            default:
                return super.expandUpcE(str);
        }
    }

    /**
     * Accepts only text starting with '0' and drops that character; for example, "0123456789012"
     * becomes "123456789012". The result points and any metadata are copied into a new UPC_A
     * result. Any other leading character throws FormatException.
     */
    public static Result convertToUpcA(Result barcodeResult) throws FormatException {
        String text = barcodeResult.getText();
        if (text.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }
        Result upcaResult = new Result(text.substring(1), null, barcodeResult.getResultPoints(), BarcodeFormat.UPC_A);
        Map metadata = barcodeResult.getResultMetadata();
        if (metadata != null) {
            upcaResult.putAllMetadata(metadata);
        }
        return upcaResult;
    }

    /**
     * Variant 3 builds its own EAN-13 delegate, and every other variant gets a fresh four-int
     * counter array.
     */
    public UpcEanReaderVariant(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.delegate = new int[4];
                return;
            case 2:
                this.delegate = new int[4];
                return;
            case 3:
                this.delegate = new UpcEanReaderVariant(0);
                return;
            default:
                this.delegate = new int[4];
                return;
        }
    }
}
