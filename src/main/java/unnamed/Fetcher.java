package unnamed;

/**
 * A value that ContentViewsRestartLambda hands on to ContentViews.render.
 */
public final class Fetcher {
}
