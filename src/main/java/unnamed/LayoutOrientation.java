/*
 * Names the two axes a lazy list can lay out along.
 */
package unnamed;

/** The direction a lazy list lays its items out and scrolls in. */
public enum LayoutOrientation {
    Vertical,
    Horizontal
}
