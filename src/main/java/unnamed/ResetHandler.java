package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetHandler implements FlowCollector {
    public final int kind;
    public final cg3 owner;

    public ResetHandler(cg3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Job pendingJob;
        int kind = this.kind;
        cg3 owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                cd3 state = (cd3) value;
                // Kind 0 ignores the value and always sets v(false) and w(bi3.None).
                owner.v(false);
                owner.w(bi3.None);
                return unit;
            default:
                if (((ll2) value) != null) {
                    owner.d.a();
                } else {
                    tc3 controller = owner.d.a;
                    // With a null value, cancel(null) is called on the pending job and B is cleared, so
                    // a later null value finds nothing to act on.
                    if (controller != null && (pendingJob = controller.B) != null) {
                        pendingJob.cancel(null);
                        controller.B = null;
                    }
                }
                return unit;
        }
    }
}
