/*
 * Runs ZXing's PDF417 detector over a bit matrix that is already black and white, with no
 * luminance pass in between. detectPatterns wraps the matrix in a luminance source that carries
 * only its size, and in a binarizer that hands back the matrix itself, so the detector reads
 * exactly these pixels. The detector's points are returned only when they were found without
 * rotation.
 */
package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;
import java.util.ArrayList;
import java.util.List;

/** The PDF417 start and stop pattern search, through ZXing's public PDF417 detector. */
public final class BarcodeHelpers {
    /**
     * No instances: the class only holds the static search.
     */
    private BarcodeHelpers() {
    }

    /**
     * The first region found in the matrix as it stands, as 8 points: the start pattern's top and
     * bottom outer corners (0, 1), the stop pattern's (2, 3), and the inner corners (4 to 7). Empty
     * when there is none. ZXing's detector also tries turned copies; a region found only there is
     * not one of this matrix, so it counts as none.
     */
    public static List<ResultPoint[]> detectPatterns(BitMatrix matrix) throws NotFoundException {
        // A bitmap whose black matrix is this one, so the detector reads it unchanged.
        LuminanceSource size = new LuminanceSource(matrix.getWidth(), matrix.getHeight()) {
            // Neither pixel accessor is needed, because every black-pixel request goes to the
            // binarizer below, which answers from the matrix. The source only supplies width and
            // height.
            @Override
            public byte[] getRow(int y, byte[] row) {
                throw new UnsupportedOperationException();
            }

            @Override
            public byte[] getMatrix() {
                throw new UnsupportedOperationException();
            }
        };
        Binarizer binarizer = new Binarizer(size) {
            @Override
            public BitArray getBlackRow(int y, BitArray row) {
                return matrix.getRow(y, row);
            }

            @Override
            public BitMatrix getBlackMatrix() {
                return matrix;
            }

            @Override
            public Binarizer createBinarizer(LuminanceSource source) {
                return this;
            }
        };
        // No hints are passed, and multiple is false, so the detector stops at the first region it
        // finds.
        PDF417DetectorResult found = Detector.detect(new BinaryBitmap(binarizer), null, false);
        return found.getRotation() == 0 ? found.getPoints() : new ArrayList<>();
    }
}
