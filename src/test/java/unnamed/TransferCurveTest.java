/*
 * Checks TransferCurve, whose constructor number selects a transfer function that evaluate applies
 * to a double. It also checks the static helpers that throw the exceptions their callers expect.
 * Curve ids are paired with their inverses and checked by round trips, and id 0 returns its input
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;

public class TransferCurveTest {

    @Test
    public void srgbCurvesEncodeAndDecodeBothSegmentsKeepingTheSign() {
        // A negative input gives the negated result for its absolute value.
        assertEquals(0.7354, new TransferCurve(5).evaluate(0.5), 1e-4);
        assertEquals(-0.7354, new TransferCurve(5).evaluate(-0.5), 1e-4);
        // Small inputs take the linear segment, a plain multiply by 12.92, which id 6 divides back
        // out.
        assertEquals(0.001 * 12.92, new TransferCurve(5).evaluate(0.001), 1e-9);
        assertEquals(0.5, new TransferCurve(6).evaluate(0.7354), 1e-4);
        assertEquals(0.001, new TransferCurve(6).evaluate(0.001 * 12.92), 1e-9);
    }

    @Test
    public void hdrCurvesInvertEachOtherAndOtherIdsLeaveValues() {
        assertEquals(0.5, new TransferCurve(7).evaluate(1.0 / 12), 1e-9);
        for (double x : new double[] {0.05, 0.5, 2.0}) {
            assertEquals(x, new TransferCurve(8).evaluate(new TransferCurve(7).evaluate(x)), 1e-9);
            assertEquals(x, new TransferCurve(10).evaluate(new TransferCurve(9).evaluate(x)), 1e-9);
        }
        assertEquals(1.0, new TransferCurve(9).evaluate(1.0), 1e-9);
        assertEquals(0.3, new TransferCurve(0).evaluate(0.3), 0);
        // transform returns 0.3f unchanged for id 7, even though evaluate changes values for that
        // id.
        assertEquals(0.3f, new TransferCurve(7).transform(0.3f), 0);
    }

    @Test
    public void failHelpersThrowWhatTheirCallersExpect() {
        assertThrows(NoWhenBranchMatchedException.class, TransferCurve::failNoWhenBranchMatched);
        assertThrows(NoSuchElementException.class, TransferCurve::failNoSuchElement);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> TransferCurve.failArgumentWithPrefix("OTHER", "Can't convert value to enum, unknown value: "));
        assertEquals("Can't convert value to enum, unknown value: OTHER", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> TransferCurve.failArgumentWithValues("n=", 3, "a", "b", "c"));
        // The values are joined after the prefix with no separator.
        assertEquals("n=3abc", e.getMessage());
    }
}
