package unnamed;

/**
 * A fraction from 0 to 1, read by IconSizeProvider.
 */
public interface FractionSource {
    float fraction();
}
