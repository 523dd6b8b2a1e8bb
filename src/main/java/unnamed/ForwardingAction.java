package unnamed;

/**
 * Runs the action it wraps.
 */
public final class ForwardingAction implements Action {
    public final int kind;
    public final Action action;

    public ForwardingAction(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
