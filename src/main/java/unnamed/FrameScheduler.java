package unnamed;

import android.os.Handler;

import java.util.PriorityQueue;

/**
 * Runs queued prefetches on a handler's thread, urgent ones first; posted is set while a run is
 * posted, so requests scheduled before it runs share that one post.
 */
public final class FrameScheduler implements PrefetchExecutor, Runnable {
    public final PriorityQueue<PrioritizedTask> tasks = new PriorityQueue<>((a, b) -> b.priority - a.priority);
    public boolean posted;
    public final Handler handler;

    public FrameScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        this.tasks.add(new PrioritizedTask(0, request));
        if (!this.posted) {
            this.posted = true;
            this.handler.post(this);
        }
    }

    @Override
    public void run() {
        this.posted = false;
        PrioritizedTask task;
        while ((task = this.tasks.poll()) != null) {
            task.request.execute();
        }
    }
}
