/*
 * Drives a text field's magnifier. An Animator holds the magnifier's centre, starting at the
 * offset computed from field, selection and line. A delegated MagnifierNode reads that centre and
 * reports its size back through two TrackingCallbacks. relaunch, run on attach, restarts the
 * coroutines that move the animator, while draw, semantics and positioning are forwarded to the
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TextFieldMagnifierNode extends DelegatingNode implements CompositionLocalConsumerNode, DrawModifierNode, GlobalPositionAwareNode, SemanticsModifierNode {
    public Origin field;
    public SelectionState selection;
    public Limits line;
    public boolean locked;
    /**
     * Structural equality means that setting a size equal to the current one does not count as a
     * change.
     */
    public final MutableState magnifierSize = SnapshotStateKt.mutableStateOf(Offset.Zero, SnapshotStateKt.structuralEqualityPolicy());
    public final Animator animator;
    public final MagnifierNode magnifier;
    /**
     * Holds only the follow coroutine that relaunch launched last; it is null before the first
     * relaunch.
     */
    public Job job;

    public TextFieldMagnifierNode(Origin field, SelectionState selection, Limits line, boolean locked) {
        this.field = field;
        this.selection = selection;
        this.line = line;
        this.locked = locked;
        // The magnifier size starts at Offset.Zero, so the initial offset is computed from field,
        // selection and line against a zero size.
        long initialOffset = Geometry.computeOffset(this.field, this.selection, this.line, ((Offset)this.magnifierSize.getValue()).packed);
        this.animator = new Animator(new Offset(initialOffset),
                AnimationSpecs.offsetConverter,
                new Offset(AnimationSpecs.visibilityThreshold),
                8);
        // Kind 0 gives the magnifier the animator's current value; kind 1 stores the size it
        // measures into magnifierSize.
        MagnifierNode magnifier = new MagnifierNode(new TrackingCallbacks(this, 0),
                new TrackingCallbacks(this, 1),
                MagnifierCenter.IDENTITY);
        this.magnifier = magnifier;
        // This same delegate receives the draw, semantics and position calls forwarded below.
        this.register(magnifier);
    }

    @Override
    public void onAttach() {
        this.relaunch();
    }

    @Override
    public void draw(ContentDrawScope scope) {
        // The field's content is drawn first, so the magnifier paints over it.
        scope.drawContent();
        this.magnifier.draw(scope);
    }

    public final void relaunch() {
        Job previous = this.job;
        // Cancels the previous tracked job and clears the field before launching again, so job
        // holds at most one job.
        if (previous != null) {
            previous.cancel(null);
        }

        this.job = null;
        // Only starts when the animated point is specified (not the packed NaN marker).
        if (!this.locked && ((Offset)this.animator.current()).isSpecified()) {
            Coroutines.launch(this.scope(), null, CoroutineStart.UNDISPATCHED, new MagnifierSnapCoroutine(
                    this, null, 17), 1);
        }

        // Launched whether or not the node is locked. Only this job is stored in job, so a
        // later relaunch cancels this one but not the undispatched block above.
        this.job = Coroutines.launch(this.scope(), null, null, new MagnifierFollowCoroutine(this, null, 26
        ), 3);
    }

    @Override
    public void applySemantics(PropertyReceiver receiver) {
        this.magnifier.applySemantics(receiver);
    }

    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.magnifier.onGloballyPositioned(coordinates);
    }

}
