/*
 * Implementations turn an anchor position, popup size, bounds and layout direction into one packed
 * popup position.
 */
package unnamed;

/**
 * Places a popup against its anchor (Compose's PopupPositionProvider): sizes and the result are
 * packed as x (or width) in the high 32 bits and y (or height) in the low 32.
 */
public interface PopupPositioner {
    long calculatePosition(long position, long popupSize, IntBounds bounds, LayoutDirectionKind direction);
}
