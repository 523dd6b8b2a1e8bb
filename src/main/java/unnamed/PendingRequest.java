/*
 * Holds a handler and a suspended continuation side by side; both fields are final and set once,
 * so a request never switches to another handler or caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A request waiting for its handler's result: the handler and the continuation to resume.
 */
public final class PendingRequest {
    public final Function1<Object, Object> handler;
    public final Continuation continuation;

    public PendingRequest(Function1<Object, Object> handler, Continuation continuation) {
        this.handler = handler;
        this.continuation = continuation;
    }
}
