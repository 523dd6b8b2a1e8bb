/*
 * Shares one scheduler and one premeasure function among the requests of a session; each request
 * calls premeasure with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * The subcomposition of a lazy list that prefetches run in: scheduler is its PrefetchExecutor,
 * premeasure composes and measures the item of a request and gives the measured item.
 */
public final class PrefetchSession {
    public final Object scheduler;
    public final Function1<Object, Object> premeasure;

    public PrefetchSession(Object scheduler, Function1<Object, Object> premeasure) {
        this.scheduler = scheduler;
        this.premeasure = premeasure;
    }
}
