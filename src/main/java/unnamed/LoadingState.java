/*
 * Offers one shared INSTANCE, so every loading check sees the same object.
 */
package unnamed;

/**
 * The query has not given its first result yet.
 */
public final class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState();
}
