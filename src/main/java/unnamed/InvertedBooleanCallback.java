package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the incoming Boolean beyond its cast, so a null argument throws; forwards the negation
 * of state.checked. Both variants behave identically.
 */
public final class InvertedBooleanCallback implements Function1<Object, Object> {
    public final int variant;
    public final Function1<Object, Object> $onToggle;
    public final ToggleState $state;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ToggleState state = this.$state;
        Function1<Object, Object> queryHandler = this.$onToggle;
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

    public InvertedBooleanCallback(int variant, ToggleState state, Function1<Object, Object> queryHandler) {
        this.variant = variant;
        this.$onToggle = queryHandler;
        this.$state = state;
    }
}
