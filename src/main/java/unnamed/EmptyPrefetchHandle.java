package unnamed;

/** The handle of a prefetch that was never scheduled; cancelling it does nothing. */
public final class EmptyPrefetchHandle implements PrefetchHandle {
    public static final EmptyPrefetchHandle INSTANCE = new EmptyPrefetchHandle();

    private EmptyPrefetchHandle() {
    }

    @Override
    public void cancel() {
    }
}
