package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetHandler implements FlowCollector {
    public final int kind;
    public final TextFieldSelectionState owner;

    public ResetHandler(TextFieldSelectionState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Job pendingJob;
        int kind = this.kind;
        TextFieldSelectionState owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TextFieldCharSequence state = (TextFieldCharSequence) value;
                // Kind 0 ignores the value and always hides the cursor handle and sets the toolbar state to None.
                owner.setCursorHandleShown(false);
                owner.setToolbarState(TextToolbarState.None);
                return unit;
            default:
                if (((Rect) value) != null) {
                    owner.toolbarRequester.request();
                } else {
                    TextToolbarController controller = owner.toolbarRequester.controller;
                    // With a null value, cancel(null) is called on the pending job and it is cleared, so
                    // a later null value finds nothing to act on.
                    if (controller != null && (pendingJob = controller.pendingJob) != null) {
                        pendingJob.cancel(null);
                        controller.pendingJob = null;
                    }
                }
                return unit;
        }
    }
}
