/*
 * Emits one ContentViews leaf through the composer and writes its detail text from the switches
 * and int flags, for example "enabled=true, retry=false, changed=5, changed1=0, default=0".
 */
package unnamed;

/**
 * The composable that ContentViewsRestartLambda re-runs. What it draws is not known; the stand-in
 * draws one node that shows the switches and change flags it was run with.
 */
public final class ContentViews {
    public static void render(ScopeState scope, RequestSpec request, RequestHandler handler, boolean enabled, Fetcher fetcher, boolean retry, CacheStore cache, UpdateListener listener, Emitter emitter, ValueMapper mapper, StateReducer reducer, OutputSink sink, Composer composer, int changed, int changed1, int defaults) {
        composer.emitLeaf("ContentViews", null, null).detail = "enabled=" + enabled + ", retry=" + retry + ", changed=" + changed + ", changed1=" + changed1 + ", default=" + defaults;
    }
}
