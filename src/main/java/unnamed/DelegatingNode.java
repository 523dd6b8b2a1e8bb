/*
 * A base class for nodes that keep a list of delegates added through register, and that own one
 * coroutine scope made with the node. The scope uses a SupervisorJob, so one failing child job
 * does not cancel the others. It uses the unconfined dispatcher, so a launched job starts on the
 * caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A modifier node that hands part of its work to delegate nodes (Compose's DelegatingNode), with
 * a coroutine scope for its jobs. Its owner runs onAttach when the node is attached.
 */
public abstract class DelegatingNode extends NodeBase {
    public final List<Object> delegates = new ArrayList<>();
    private final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));

    public abstract void onAttach();

    public final void register(Object delegate) {
        this.delegates.add(delegate);
    }

    public final CoroutineScope scope() {
        return this.scope;
    }
}
