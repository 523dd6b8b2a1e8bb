/*
 * Mutable list position, starting at the first item with no offset.
 */
package unnamed;

/** The first visible item of a lazy list and how far it is scrolled past, in pixels. */
public final class ScrollPosition {
    public Integer index = 0;
    public Integer offset = 0;
}
