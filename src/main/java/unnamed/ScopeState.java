package unnamed;

/**
 * The first value that ContentViewsRestartLambda hands on to ContentViews.render.
 */
public final class ScopeState {
}
