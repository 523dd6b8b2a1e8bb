package unnamed;

/** A rectangle in float pixels (Compose's Rect); here the visible bounds of a selection. */
public final class Rect {
}
