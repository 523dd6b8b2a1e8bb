package unnamed;

/**
 * A composition local whose value can be provided (put into a composer's LocalsMap).
 */
public final class LocalProvider extends LocalKey {
    public LocalProvider(Action defaultFactory) {
        super(defaultFactory);
    }
}
