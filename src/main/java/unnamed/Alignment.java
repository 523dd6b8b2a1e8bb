/*
 * Contract that maps a child size and an available space, in a layout direction, to one packed
 * offset.
 */
package unnamed;

/**
 * Where a child of a given size goes in a space (Compose's Alignment): sizes and the resulting
 * offset are packed, width or x in the high 32 bits, height or y in the low 32.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirectionKind direction);
}
