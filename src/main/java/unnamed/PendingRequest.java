package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A request waiting for its handler's result: the handler and the continuation to resume.
 */
public final class PendingRequest {
    public final QueryHandler handler;
    public final Continuation continuation;

    public PendingRequest(QueryHandler handler, Continuation continuation) {
        this.handler = handler;
        this.continuation = continuation;
    }
}
