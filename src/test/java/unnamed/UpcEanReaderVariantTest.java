/*
 * Decodes barcodes drawn by the ZXing writers through UpcEanReaderVariant, whose constructor
 * number picks EAN-13, UPC-E, EAN-8 or UPC-A. image turns a writer's BitMatrix into an RGB
 * luminance source behind a hybrid binarizer, which is the input decode expects. The failure tests
 * give the reader a blank image and a hand-built EAN-8 row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import org.junit.Test;

public class UpcEanReaderVariantTest {
    static BinaryBitmap image(BitMatrix m) {
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set bits become opaque black and clear bits become opaque white.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels)));
    }

    private static void assertReads(int variant, BitMatrix m, String text, BarcodeFormat format) throws Exception {
        Result result = new UpcEanReaderVariant(variant).decode(image(m));
        assertEquals(text, result.getText());
        assertEquals(format, result.getBarcodeFormat());
    }

    @Test
    public void readsEan13() throws Exception {
        assertReads(0, new EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 220, 40), "4006381333931", BarcodeFormat.EAN_13);
    }

    @Test
    public void readsUpcE() throws Exception {
        assertReads(1, new UPCEWriter().encode("01234565", BarcodeFormat.UPC_E, 150, 40), "01234565", BarcodeFormat.UPC_E);
    }

    @Test
    public void readsEan8() throws Exception {
        assertReads(2, new EAN8Writer().encode("96385074", BarcodeFormat.EAN_8, 150, 40), "96385074", BarcodeFormat.EAN_8);
    }

    @Test
    public void readsUpcAThroughEan13() throws Exception {
        // UPC-A is read by the EAN-13 variant, yet the result keeps the 12-digit text and reports
        // UPC_A.
        assertReads(3, new UPCAWriter().encode("036000291452", BarcodeFormat.UPC_A, 220, 40), "036000291452", BarcodeFormat.UPC_A);
    }

    @Test(expected = NotFoundException.class)
    public void blankImageIsNotFound() throws Exception {
        // An all-white image has no bars, so decoding throws NotFoundException.
        new UpcEanReaderVariant(0).decode(image(new BitMatrix(200, 40)));
    }

    @Test(expected = ChecksumException.class)
    public void wrongCheckDigitIsAChecksumError() throws Exception {
        // The left half of 12345670 and the right half of 76543210 read as 12343210, whose check
        // digit should be 8.
        boolean[] left = new EAN8Writer().encode("12345670");
        boolean[] right = new EAN8Writer().encode("76543210");
        // Ten blank modules on each side give the quiet zone that the reader looks for around the
        // code.
        BitArray row = new BitArray(left.length + 20);
        for (int i = 0; i < left.length; i++) {
            // The first 31 modules are the start guard plus four left digits of seven modules
            // each; from there on, the other code's modules are used.
            if (i < 31 ? left[i] : right[i]) {
                row.set(i + 10);
            }
        }
        // This is row 0 with no hints; the guards and digit patterns decode, so only the check
        // digit fails.
        new UpcEanReaderVariant(2).decodeRow(0, row, null);
    }
}
