/*
 * create ignores the composer and always marks the wrapper as tracked.
 */
package unnamed;

/**
 * Wraps a composable body under its key.
 */
public final class ComposableLambdas {
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }
}
