/*
 * Lists the two layout directions, left-to-right and right-to-left.
 */
package unnamed;

/** The layout direction that layouts and popups are placed in (Compose's LayoutDirection). */
public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
