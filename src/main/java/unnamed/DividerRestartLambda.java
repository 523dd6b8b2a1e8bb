package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays render with the captured arguments; the low bit is forced on in the changed flags before
 * they are adjusted, and the second argument is only null-checked.
 */
public final class DividerRestartLambda implements Function2<Object, Object, Object> {
    public final UiModifier $modifier;
    public final float $corner;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Dividers.render(this.$modifier, this.$corner, this.$color, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }

    public DividerRestartLambda(UiModifier modifier, float corner, long color, int changed, int defaults) {
        this.$modifier = modifier;
        this.$corner = corner;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
