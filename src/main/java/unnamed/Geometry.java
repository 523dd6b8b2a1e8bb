package unnamed;

/** Where a text field's magnifier goes. */
public final class Geometry {
    private Geometry() {
    }

    /**
     * The magnifier's centre, packed as an Offset in the field: over the dragged handle, kept
     * within its line and at the line's middle height. Unspecified while no handle is dragged, or
     * when the drag is further from the line than half the magnifier's width (magnifierSize packs
     * the width in its high 32 bits).
     */
    public static long computeOffset(Origin field, SelectionState selection, Limits line, long magnifierSize) {
        Offset drag = (Offset) selection.dragPosition.getValue();
        if (!drag.isSpecified()) {
            return Offset.Unspecified.packed;
        }
        float x = Math.max(line.left, Math.min(drag.getX(), line.right));
        if (Math.abs(drag.getX() - x) > (int) (magnifierSize >> 32) / 2f) {
            return Offset.Unspecified.packed;
        }
        float y = (line.top + line.bottom) / 2f;
        return new Offset(x + field.textOffset.getX(), y + field.textOffset.getY()).packed;
    }
}
