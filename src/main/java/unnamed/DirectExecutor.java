/*
 * Runs each task synchronously, so execute returns only after the task has finished, and any
 * exception the task throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread. */
public final class DirectExecutor implements Executor {
    public final int variant;

    public DirectExecutor(int variant) {
        this.variant = variant;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
