/*
 * One class serves both callback shapes the magnifier needs; each reads or writes the owner's
 * fields directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The magnifier node's calls back into its TextFieldMagnifierNode: kind 0 gives the animated centre
 * (invoke()), kind 1 takes the magnifier's new size (invoke(size)).
 */
public final class TrackingCallbacks implements Function0<Object>, Function1<Object, Object> {
    public final TextFieldMagnifierNode owner;
    public final int kind;

    public TrackingCallbacks(TextFieldMagnifierNode owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The value is read on each call, so the magnifier always gets the animation's latest
        // value.
        return this.owner.animator.current();
    }

    @Override
    public Object invoke(Object size) {
        // Writing snapshot state lets readers of magnifierSize see the new size; an equal size is
        // not a change under its structural policy.
        this.owner.magnifierSize.setValue(size);
        return Unit.INSTANCE;
    }
}
