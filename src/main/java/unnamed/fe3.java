package unnamed;

/**
 * A fraction from 0 to 1 (named as the first commit names it), read by IconSizeProvider.
 */
public interface fe3 {
    float a();
}
