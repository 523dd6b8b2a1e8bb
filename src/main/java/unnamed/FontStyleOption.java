package unnamed;

/**
 * A font style: 0 normal, 1 italic.
 */
public final class FontStyleOption {
    public final int value;

    public FontStyleOption(int value) {
        this.value = value;
    }
}
