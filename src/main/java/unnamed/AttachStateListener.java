/*
 * Routes a view's attach and detach callbacks to one of several behaviours chosen by kind, with
 * target holding the object that behaviour acts on. Kind 0 keeps a holder's component callbacks
 * registered on the application context only while the view is attached, and uses the holder's
 * registered flag so that each attach and detach acts at most once. Kinds 1 and 2 remove a popup's
 * global layout listener on detach and then unregister this listener. Kind 3 disposes a compose
 * view on detach unless one of its ancestors is tagged as a pooling container. Any other kind
 * cancels a Job on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in each callback and fixes what target must be: a ComponentCallbacksHolder
     * for 0, a CascadingPopup for 1, a SimplePopup for 2, an AbstractComposeView for 3 and a Job
     * otherwise. A wrong type fails with ClassCastException only when the callback runs.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAttachView(View view) {}

    private final void onDetachView(View view) {}

    private final void onCheckView(View view) {}

    private final void onReleaseView(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {

        // Only kind 0 reacts to attach. Every other kind does nothing until detach.
        switch (this.kind) {
            
            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) this.target;

                Context context = view.getContext();
                // The flag blocks a second registration if the view is attached again before a
                // detach has cleared it.
                if (!(holder.registered)) {
                    // Both registration and unregistration go through the application context, so
                    // the pair stays matched even though the view's own context may differ.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                }
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

        switch (kind) {

            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) target;
                
                Context context = view.getContext();

                // Unregistering is skipped when nothing is registered, but onDetached below still
                // runs on every kind 0 detach.
                if (holder.registered) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                }

                ComponentCallbacksHolder.onDetached(holder);
                
                return;
            }

            case 1: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException. A dead observer is therefore swapped for the view's
                    // current one first, and the popup keeps that replacement.
                    if (!(observer.isAlive())) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // The listener removes itself, so the popup cleanup runs at most once for each
                // time it was added.
                view.removeOnAttachStateChangeListener(this);
                return;
            }

            case 2: {
                SimplePopup popup = (SimplePopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    if (!(observer.isAlive())) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }

            case 3: {
                AbstractComposeView composeView = (AbstractComposeView) target;

                ViewParent parentView = composeView.getParent();

                ViewParentLambdas nextParent = ViewParentLambdas.NEXT_PARENT;
                
                Iterator iterator;

                // walk up the parent chain; stop if any ancestor is a pooling container
                if (parentView == null) {

                    iterator = SequencesKt.emptySequence().iterator();

                } else {
                    // generateSequence yields parentView and then each value NEXT_PARENT returns.
                    // It stops when that function returns null.
                    iterator = SequencesKt.generateSequence(parentView, nextParent).iterator();
                }

                while (iterator.hasNext()) {

                    ViewParent next = (ViewParent) iterator.next();

                    // Parents that are not Views are passed over without ending the walk, because
                    // only Views carry tags.
                    if (!(next instanceof View)) {
                        continue;
                    }

                    View ancestorView = (View) next;

                    Object tagObject = ancestorView.getTag(R.id.is_pooling_container_tag);

                    // A tag that is missing or is not a Boolean counts as false.
                    Boolean poolingContainer = (tagObject instanceof Boolean ? (Boolean) tagObject : null);

                    if (poolingContainer != null ? poolingContainer.booleanValue() : false) {
                        return;
                    }

                }

                // This runs only when the whole chain was walked with no ancestor tagged true.
                // That includes a view with no parent.
                composeView.dispose();

                return;
            }
        }

        // Any kind without its own case detaches this listener and cancels target, which must then
        // be a Job.
        view.removeOnAttachStateChangeListener(this);
        ((Job) target).cancel(null);
    }
}
