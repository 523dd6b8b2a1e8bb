/*
 * Checks the popup placement policy and the box placement step against hand-traced numbers. Sizes
 * and positions travel as one long, with the first value in the high 32 bits and the second in the
 * low 32, built by pack. The popup tests give the policy a spacing of 8 and a packed window size,
 * then compare the packed position it returns. The placement test records each child's place call
 * through a stub scope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;

public class PopupAndPlacementTest {
    /**
     * The mask keeps a negative low value from sign-extending over the high half, so pack(-20,
     * 252) still reads back as -20 and 252.
     */
    private static long pack(int high, int low) {
        return ((long) high << 32) | (low & 4294967295L);
    }

    private static long position(CenteredPopupPositioner policy, IntBounds anchor, int width, int height) {
        return policy.calculatePosition(0L, pack(width, height), anchor, LayoutDirectionKind.Ltr);
    }

    @Test
    public void popupIsCentredAboveItsAnchor() {
        CenteredPopupPositioner policy = new CenteredPopupPositioner(8, pack(1000, 2000));
        // The anchor's centre is 200, and minus half of 80 that gives x 160; the anchor top 300
        // minus the height 40 and the spacing 8 gives y 252.
        assertEquals(pack(160, 252), position(policy, new IntBounds(100, 300, 300, 340), 80, 40));
    }

    @Test
    public void popupIsKeptOnScreen() {
        CenteredPopupPositioner policy = new CenteredPopupPositioner(8, pack(1000, 2000));
        // past the left edge: aligned to the anchor's left
        assertEquals(pack(0, 252), position(policy, new IntBounds(0, 300, 20, 340), 80, 40));
        // past the right edge: aligned to the anchor's right
        assertEquals(pack(790, 252), position(policy, new IntBounds(900, 300, 990, 340), 200, 40));
        // no room above: below the anchor
        assertEquals(pack(160, 68), position(policy, new IntBounds(100, 20, 300, 60), 80, 40));
        // narrow window: the right alignment stops at 0, the left one moves left by the overflow
        CenteredPopupPositioner narrow = new CenteredPopupPositioner(8, pack(100, 2000));
        // The centred x is 70 - 60 = 10, and its right edge 130 passes the window's 100, so the
        // right alignment 90 - 120 = -30 is tried and held at 0.
        assertEquals(pack(0, 252), position(narrow, new IntBounds(50, 300, 90, 340), 120, 40));
        assertEquals(pack(-20, 252), position(new CenteredPopupPositioner(8, pack(60, 2000)), new IntBounds(0, 300, 20, 340), 80, 40));
    }

    @Test
    public void childrenArePlacedByTheContentAlignment() {
        List<String> placed = new ArrayList<>();
        PlacementScope scope = new PlacementScope() {
            @Override
            public void place(Placeable child, int x, int y) {
                placed.add(child.width + "x" + child.height + " at " + x + "," + y);
            }
        };
        Alignment centre = (size, space, direction) -> pack(
                ((int) (space >> 32) - (int) (size >> 32)) / 2, ((int) space - (int) size) / 2);
        // The null entry gets no place call, so only two lines are recorded: (100-10)/2 and
        // (80-20)/2 give 45,30, and (100-30)/2 and (80-40)/2 give 35,20.
        Placeable[] children = {new Placeable(10, 20), null, new Placeable(30, 40)};
        PlacementApplier applier = new PlacementApplier(children, new BoxMeasurePolicy(new ContentAlignmentScope(centre)), 100, 80);

        assertSame(Unit.INSTANCE, applier.invoke(scope));
        assertEquals(List.of("10x20 at 45,30", "30x40 at 35,20"), placed);
    }
}
