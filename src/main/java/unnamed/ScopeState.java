package unnamed;

/**
 * The first value that ChainInvoker hands on to ContentViews.render.
 */
public final class ScopeState {
}
