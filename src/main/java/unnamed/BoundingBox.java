/*
 * Turns up to four detected corners into a complete four-cornered region with integer pixel
 * limits. The constructor fills in a missing side from the opposite side's rows before any field
 * is set.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * The corners of a PDF417 region in the image and the pixel box they span. A missing side is
 * taken at the image's left or right edge; with both sides missing there is no region.
 */
public final class BoundingBox {
    public final BitMatrix matrix;
    public final ResultPoint topLeft;
    public final ResultPoint bottomLeft;
    public final ResultPoint topRight;
    public final ResultPoint bottomRight;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundingBox(BitMatrix matrix, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException {
        // A side counts as missing when either of its two corners is null.
        boolean noLeft = topLeft == null || bottomLeft == null;
        boolean noRight = topRight == null || bottomRight == null;
        if (noLeft && noRight) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (noLeft) {
            // The filled-in corners keep the right side's rows: a topRight at y 40 gives a topLeft
            // of (0, 40).
            topLeft = new ResultPoint(0, topRight.getY());
            bottomLeft = new ResultPoint(0, bottomRight.getY());
        } else if (noRight) {
            topRight = new ResultPoint(matrix.getWidth() - 1, topLeft.getY());
            bottomRight = new ResultPoint(matrix.getWidth() - 1, bottomLeft.getY());
        }
        this.matrix = matrix;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Each limit takes the outermost corner on its side and truncates toward zero, so left
        // corners at x 3.7 and 5.2 give minX 3.
        this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }
}
