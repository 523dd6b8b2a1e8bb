/*
 * Encodes text as PDF417 or Aztec with ZXing writers and checks that CombinedBarcodeReader decodes
 * it back in the matching mode. Mode 0 reads PDF417 and mode 1 reads Aztec, and both modes must
 * report a blank image as not found. A PDF417 symbol with a third of its width blacked out must
 * fail with a checksum error rather than decode to wrong text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.UpcEanReaderVariantTest.image;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import java.util.Map;
import org.junit.Test;

public class CombinedBarcodeReaderTest {
    /**
     * Mixes punctuation, digits and a non-ASCII letter, so the round trip covers more than plain
     * letters.
     */
    private static final String TEXT = "Chain 0.5% worn; 4006381333931277 km, Müller";

    private static BitMatrix pdf417(String text) throws Exception {
        // Renders into 400 by 120 with a margin of 10 passed as a hint.
        return new PDF417Writer().encode(text, BarcodeFormat.PDF_417, 400, 120, Map.of(EncodeHintType.MARGIN, 10));
    }

    @Test
    public void readsPdf417() throws Exception {
        Result result = new CombinedBarcodeReader(0).decode(image(pdf417(TEXT)));
        assertEquals(TEXT, result.getText());
        assertEquals(BarcodeFormat.PDF_417, result.getBarcodeFormat());
    }

    @Test
    public void readsAztec() throws Exception {
        BitMatrix m = new AztecWriter().encode(TEXT, BarcodeFormat.AZTEC, 120, 120);
        Result result = new CombinedBarcodeReader(1).decode(image(m));
        assertEquals(TEXT, result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
    }

    @Test
    public void blankImageIsNotFoundInBothModes() throws Exception {
        for (int mode = 0; mode < 2; mode++) {
            try {
                new CombinedBarcodeReader(mode).decode(image(new BitMatrix(120, 120)));
                fail("mode " + mode);
            } catch (Exception e) {
                // fail() throws an Error, which this catch does not take, so a decode that returns
                // still fails the test.
                assertTrue(e instanceof NotFoundException);
            }
        }
    }

    @Test(expected = ChecksumException.class)
    public void pdf417WithTooManyUnreadCodewordsIsAChecksumError() throws Exception {
        BitMatrix m = pdf417(TEXT);
        // Black out the middle third, the data columns 2 to 4 of 5: far more unread codewords than
        // the error correction codewords can restore. The start, stop and row indicator columns stay.
        m.setRegion(m.getWidth() / 3, 0, m.getWidth() / 3, m.getHeight());
        new CombinedBarcodeReader(0).decode(image(m));
    }
}
