/*
 * Turns a request to prefetch one lazy-list item into a PrefetchRequest and queues it on the
 * current session's scheduler. With no session it returns a no-op handle. A FrameScheduler
 * receives the request as a prioritised task and posts itself to its handler only when its posted
 * flag is not already set. Any other executor schedules the request directly. The request itself
 * is returned as the caller's handle.
 */
package unnamed;

import android.os.Trace;
import kotlin.jvm.functions.Function1;

public final class LazyPrefetchScheduler {
    public final PrefetchBuffer prefetchQueue = new PrefetchBuffer(15);
    public final Function1<Object, Object> prefetchCallback;
    public int lastPrefetchIndex = -1;
    public int prefetchCount;
    public int pendingPrefetchIndex = -1;
    public PrefetchSession subcomposeSession;

    public LazyPrefetchScheduler(Function1<Object, Object> prefetchCallback) {
        this.prefetchCallback = prefetchCallback;
    }

    public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean urgent, Function1<Object, Object> callback) {
        PrefetchSession session = this.subcomposeSession;
        // No session means there is no scheduler to queue on, so the empty handle is returned and
        // no trace counter is written.
        if (session == null) {
            return EmptyPrefetchHandle.INSTANCE;
        }
        PrefetchExecutor executor = (PrefetchExecutor) session.scheduler;
        boolean isFrameScheduler = executor instanceof FrameScheduler;
        PrefetchBuffer queue = this.prefetchQueue;
        PrefetchRequest request = new PrefetchRequest(session, index, queue, callback);
        request.constraints = new PackedConstraints(constraints);
        if (isFrameScheduler) {
            // Urgent requests are queued with priority 1, all others with priority 0.
            if (urgent) {
                FrameScheduler frameScheduler = (FrameScheduler) executor;
                frameScheduler.tasks.add(new PrioritizedTask(1, request));
                // The posted flag stops repeated schedules from posting the scheduler more than
                // once while it is still set.
                if (!frameScheduler.posted) {
                    frameScheduler.posted = true;
                    frameScheduler.handler.post(frameScheduler);
                }
            } else {
                FrameScheduler frameScheduler = (FrameScheduler) executor;
                frameScheduler.tasks.add(new PrioritizedTask(0, request));
                if (!frameScheduler.posted) {
                    frameScheduler.posted = true;
                    frameScheduler.handler.post(frameScheduler);
                }
            }
        } else {
            executor.schedule(request);
        }
        // Records the index just scheduled as a trace counter.
        Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
        return request;
    }
}
