/*
 * One-argument callback that passes onToggle the negation of state.checked, reading it at call
 * time, and returns Unit. It ignores the incoming value, and both variants behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvertedBooleanCallback implements Function1<Object, Object> {
    public final int variant;
    public final Function1<Object, Object> onToggle;
    public final ToggleState state;

    @Override
    public final Object invoke(Object checked) {
        Unit unit = Unit.INSTANCE;
        ((Boolean) checked).getClass();
        switch (this.variant) {
            case 0:
                onToggle.invoke(Boolean.valueOf(!state.checked));
                return unit;
            default:
                onToggle.invoke(Boolean.valueOf(!state.checked));
                return unit;
        }
    }

    public InvertedBooleanCallback(int variant, ToggleState state, Function1<Object, Object> onToggle) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.state = state;
    }
}
