/*
 * Carries one prefetch from scheduling to its run: execute asks the session's premeasure for the
 * item and passes the result to callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * One prefetch: item index of session, measured with constraints; once done, callback gets the
 * measured item. A cancelled request does nothing when it comes to run.
 */
public final class PrefetchRequest implements PrefetchHandle {
    public final PrefetchSession session;
    public final int index;
    public final PrefetchBuffer buffer;
    public final Function1<Object, Object> callback;
    public PackedConstraints constraints;
    public boolean cancelled;

    public PrefetchRequest(PrefetchSession session, int index, PrefetchBuffer buffer, Function1<Object, Object> callback) {
        this.session = session;
        this.index = index;
        this.buffer = buffer;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    public final void execute() {
        // cancelled is checked only here, so a cancel that comes after premeasure has begun does
        // not stop the callback.
        if (this.cancelled) {
            return;
        }
        // premeasure receives this request itself, so it can read index, buffer and constraints
        // from it.
        Object item = this.session.premeasure.invoke(this);
        this.callback.invoke(item);
    }
}
