/*
 * Exercises small node and view hooks through counting subclasses. NodeUpdater copies a value from
 * one node to another, notifying only on a change, and ResetHandler reacts to text and bounds
 * events for the selection handle and toolbar. The kind number given to AttachStateListener picks
 * what attach or detach does: 0 registers component callbacks, 1 and 2 remove a popup's layout
 * listener, 3 disposes a composition and 4 cancels a job.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NodeAndViewHooksTest {
    /**
     * Counts change notifications instead of reacting to them, so the tests can tell a real change
     * from a repeated value.
     */
    static final class CountingNode extends PropagatingNode {
        int changes;

        @Override
        public void onValueChanged() {
            changes++;
        }
    }

    /**
     * dispose only counts and never calls super, so the tests see how often the detach path asks
     * for disposal without tearing anything down.
     */
    static final class ComposeView extends AbstractComposeView {
        int disposals;

        ComposeView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void dispose() {
            disposals++;
        }
    }

    @Test
    public void valuesPassDownAndUpTheNodeTree() {
        CountingNode parent = new CountingNode();
        parent.ownValue = new NodeValue();
        CountingNode child = new CountingNode();

        NodeUpdater push = new NodeUpdater(parent, 0);
        // With 0, the updater pushes the parent's own value into the visited child and skips below
        // it; a second push of the unchanged value leaves the count at 1.
        assertSame(TraversalDecision.SkipSubtreeAndContinueTraversal, push.invoke(child));
        assertSame(parent.ownValue, child.currentValue);
        push.invoke(child);  // the same value again: no notification
        assertEquals(1, child.changes);

        CountingNode other = new CountingNode();
        // With 1, the visited parent's value is copied into the updater's own node, and the call
        // answers false rather than a traversal decision.
        assertEquals(false, new NodeUpdater(other, 1).invoke(parent));
        assertSame(parent.ownValue, other.currentValue);
    }

    @Test
    public void selectionEventsDriveHandleAndToolbar() {
        TextFieldSelectionState selection = new TextFieldSelectionState();
        // A text change hides the cursor handle and clears the toolbar state, returning Unit.
        assertSame(Unit.INSTANCE, new ResetHandler(selection, 0).emit(new TextFieldCharSequence(), null));
        assertFalse(selection.cursorHandleShown);
        assertSame(TextToolbarState.None, selection.toolbarState);

        ResetHandler bounds = new ResetHandler(selection, 1);
        bounds.emit(null, null);  // no controller yet: nothing to cancel
        bounds.emit(new Rect(), null);
        assertTrue(selection.toolbarRequester.shown);

        Job pending = JobKt.Job((Job) null);
        selection.toolbarRequester.controller = new TextToolbarController();
        selection.toolbarRequester.controller.pendingJob = pending;
        // Once a controller exists, a null bounds event cancels its pending job and drops the
        // reference to it.
        bounds.emit(null, null);
        assertTrue(pending.isCancelled());
        assertNull(selection.toolbarRequester.controller.pendingJob);
    }

    @Test
    public void componentCallbacksFollowTheViewsAttachment() {
        Application app = RuntimeEnvironment.getApplication();
        int[] lowMemory = {0};
        ComponentCallbacksHolder holder = new ComponentCallbacksHolder(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
            }

            @Override
            public void onLowMemory() {
                lowMemory[0]++;
            }
        });
        holder.cache.put("key", "value");
        View view = new View(app);
        AttachStateListener listener = new AttachStateListener(0, holder);

        // Attaching twice registers the callbacks only once, so one low-memory event counts once.
        // Detaching unregisters them, so a later event goes unseen, and it also empties the
        // holder's cache.
        listener.onViewAttachedToWindow(view);
        listener.onViewAttachedToWindow(view);
        app.onLowMemory();
        assertEquals(1, lowMemory[0]);

        listener.onViewDetachedFromWindow(view);
        app.onLowMemory();
        assertEquals(1, lowMemory[0]);
        assertFalse(holder.registered);
        assertTrue(holder.cache.isEmpty());
    }

    @Test
    public void popupDetachRemovesItsLayoutListenerFromALiveObserver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        ViewTreeObserver early = anchor.getViewTreeObserver();
        activity.setContentView(anchor);  // attaching kills the view's own early observer
        assertFalse(early.isAlive());

        int[] layouts = {0};
        ViewTreeObserver.OnGlobalLayoutListener onLayout = () -> layouts[0]++;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(onLayout);
        // The popup holds the dead early observer. Detaching with kind 1 switches it to the view's
        // live observer and removes the listener there, so the dispatch below reaches nobody.
        CascadingPopup cascading = new CascadingPopup(early, onLayout);
        new AttachStateListener(1, cascading).onViewDetachedFromWindow(anchor);
        assertSame(anchor.getViewTreeObserver(), cascading.treeObserver);
        anchor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, layouts[0]);

        anchor.getViewTreeObserver().addOnGlobalLayoutListener(onLayout);
        new AttachStateListener(2, new SimplePopup(anchor.getViewTreeObserver(), onLayout)).onViewDetachedFromWindow(anchor);
        // Kind 2 removes the listener from the observer it holds; with a null observer the detach
        // does nothing and does not throw.
        new AttachStateListener(2, new SimplePopup(null, onLayout)).onViewDetachedFromWindow(anchor);
        anchor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, layouts[0]);
    }

    @Test
    public void compositionIsDisposedUnlessAPoolingContainerHoldsIt() {
        ComposeView loose = new ComposeView();
        new AttachStateListener(3, loose).onViewDetachedFromWindow(loose);
        assertEquals(1, loose.disposals);

        FrameLayout pool = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        pool.addView(row);
        ComposeView pooled = new ComposeView();
        row.addView(pooled);
        new AttachStateListener(3, pooled).onViewDetachedFromWindow(pooled);
        assertEquals(1, pooled.disposals);  // no ancestor is a pooling container

        pool.setTag(R.id.is_pooling_container_tag, true);
        // Once the grandparent carries the pooling-container tag, detach leaves the composition
        // alone, so the search for a pooling container reaches past the direct parent.
        new AttachStateListener(3, pooled).onViewDetachedFromWindow(pooled);
        assertEquals(1, pooled.disposals);
    }

    @Test
    public void otherKindsCancelTheirJobOnDetach() {
        Job job = JobKt.Job((Job) null);
        new AttachStateListener(4, job).onViewDetachedFromWindow(new View(RuntimeEnvironment.getApplication()));
        assertTrue(job.isCancelled());
    }
}
