package unnamed;

/**
 * A value that ChainInvoker hands on to ContentViews.render.
 */
public final class StateReducer {
}
