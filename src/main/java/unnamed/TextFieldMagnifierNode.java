package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TextFieldMagnifierNode extends DelegatingNode implements CompositionLocalConsumerNode, DrawModifierNode, GlobalPositionAwareNode, SemanticsModifierNode {
    public Origin start;
    public SelectionState end;
    public Limits limits;
    public boolean locked;
    public final MutableState state = SnapshotStateKt.mutableStateOf(new Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final Animator animator;
    public final MagnifierNode dragger;
    public Job job;

    public TextFieldMagnifierNode(Origin start, SelectionState end, Limits limits, boolean locked) {
        this.start = start;
        this.end = end;
        this.limits = limits;
        this.locked = locked;
        // The state starts at Offset(0L), so the initial offset is computed from start, end and
        // limits against a zero offset.
        long initialOffset = Geometry.computeOffset(this.start, this.end, this.limits, ((Offset)this.state.getValue()).packed);
        this.animator = new Animator(new Offset(initialOffset),
                AnimationSpecs.easing,
                new Offset(AnimationSpecs.duration),
                8);
        MagnifierNode dragAction = new MagnifierNode(new TrackingCallbacks(this, 0),
                new TrackingCallbacks(this, 1),
                MagnifierCenter.IDENTITY);
        this.dragger = dragAction;
        this.register(dragAction);
    }

    @Override
    public void onDispose() {
        this.relaunch();
    }

    @Override
    public void onEvent(ContentDrawScope event) {
        event.consume();
        this.dragger.onEvent(event);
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
        if (!this.locked && (((Offset)this.animator.current()).packed & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            Coroutines.launch(this.scope(), null, CoroutineStart.UNDISPATCHED, new MagnifierSnapCoroutine(
                    this, null, 17), 1);
        }

        // Launched whether or not the view model is locked. Only this job is stored in job, so a
        // later relaunch cancels this one but not the undispatched block above.
        this.job = Coroutines.launch(this.scope(), null, null, new MagnifierFollowCoroutine(this, null, 26
        ), 3);
    }

    @Override
    public void onPointer(PropertyReceiver event) {
        this.dragger.onPointer(event);
    }

    public void update(LayoutCoordinates input) {
        this.dragger.update(input);
    }

}
