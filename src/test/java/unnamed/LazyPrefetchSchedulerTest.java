/*
 * Checks how LazyPrefetchScheduler hands prefetch requests to the executor of its subcompose
 * session. With no session, a request gets the empty handle. With a FrameScheduler, requests wait
 * for a frame callback posted on the main looper; urgent ones then run first, cancelled ones are
 * skipped, and the posted flag clears. Any other executor receives each request object and runs it
 * when told.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyPrefetchSchedulerTest {
    private final List<Object> measured = new ArrayList<>();
    private final LazyPrefetchScheduler prefetch = new LazyPrefetchScheduler(item -> item);

    private PrefetchSession session(Object scheduler) {
        // The measurement records the request's index and packed constraints, so the measured list
        // shows which requests ran and in what order.
        return new PrefetchSession(scheduler, request -> "item " + ((PrefetchRequest) request).index
                + " in " + ((PrefetchRequest) request).constraints.packed);
    }

    @Test
    public void prefetchesRunOnTheNextFrameUrgentFirstUnlessCancelled() {
        FrameScheduler frames = new FrameScheduler(new Handler(Looper.getMainLooper()));
        assertSame(EmptyPrefetchHandle.INSTANCE, prefetch.schedulePrefetch(1, 5L, false, measured::add));

        prefetch.subcomposeSession = session(frames);
        prefetch.schedulePrefetch(1, 5L, false, measured::add);
        prefetch.schedulePrefetch(2, 6L, true, measured::add);
        // Cancelling before the frame drops item 3, which never reaches the measured list.
        prefetch.schedulePrefetch(3, 7L, false, measured::add).cancel();
        assertTrue(frames.posted);
        assertEquals(List.of(), measured);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("item 2 in 6", "item 1 in 5"), measured);
        assertFalse(frames.posted);
    }

    @Test
    public void otherExecutorsGetTheRequest() {
        List<PrefetchRequest> scheduled = new ArrayList<>();
        prefetch.subcomposeSession = session((PrefetchExecutor) scheduled::add);
        PrefetchHandle handle = prefetch.schedulePrefetch(4, 8L, true, measured::add);

        // The handle returned to the caller is the very request that was given to the executor.
        assertEquals(List.of(handle), scheduled);
        scheduled.get(0).execute();
        assertEquals(List.of("item 4 in 8"), measured);
    }
}
