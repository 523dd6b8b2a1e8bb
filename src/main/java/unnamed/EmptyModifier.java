package unnamed;

/**
 * The empty modifier every chain starts from.
 */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, "", null);
    }
}
