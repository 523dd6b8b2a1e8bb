package unnamed;

/**
 * The layout direction a popup is placed in.
 */
public enum Dims {
    Ltr,
    Rtl
}
