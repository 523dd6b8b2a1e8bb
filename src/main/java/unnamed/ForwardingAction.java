package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * Runs the action it wraps.
 */
public final class ForwardingAction implements Function0<Object> {
    public final int kind;
    public final Function0<Object> action;

    public ForwardingAction(int kind, Function0<Object> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
