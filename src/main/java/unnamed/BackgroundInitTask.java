/*
 * Runnable that in variant 0 moves profile installation off the calling thread: it starts a
 * one-thread executor and hands it a variant-1 copy of itself. Any other variant calls
 * ProfileInstaller.performInit with a direct executor and the default reporter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitTask implements Runnable {
    public final int variant;
    public final Context $context;

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.$context;
        switch (this.variant) {
            case 0:
                // Core size 0 with a zero keep-alive lets the single worker thread end once it
                // goes idle after the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new BackgroundInitTask(context, 1));
                return;
            default:
                ProfileInstaller.performInit(context, new DirectExecutor(1), ProfileInstaller.DEFAULT_REPORTER, false);
                return;
        }
    }

    public BackgroundInitTask(Context context, int variant) {
        this.variant = variant;
        this.$context = context;
    }
}
