package unnamed;

import kotlin.Unit;

/**
 * Ignores the incoming Boolean beyond its cast, so a null argument throws; forwards the negation
 * of state.checked. Both variants behave identically.
 */
public final class InvertedBooleanCallback implements QueryHandler {
    public final int variant;
    public final QueryHandler $onToggle;
    public final ToggleState $state;

    @Override // unnamed.QueryHandler
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ToggleState state = this.$state;
        QueryHandler queryHandler = this.$onToggle;
        ((Boolean) obj).getClass();
        switch (this.variant) {
            case 0:
                queryHandler.invoke(Boolean.valueOf(!state.checked));
                return unit;
            default:
                queryHandler.invoke(Boolean.valueOf(!state.checked));
                return unit;
        }
    }

    public InvertedBooleanCallback(int variant, ToggleState state, QueryHandler queryHandler) {
        this.variant = variant;
        this.$onToggle = queryHandler;
        this.$state = state;
    }
}
