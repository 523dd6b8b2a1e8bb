/*
 * Stores one horizontalDivider call's modifier, thickness, colour and masks at construction.
 * invoke issues that call again with the composer it is given, so a recompose scope can redraw the
 * divider without the original caller.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays horizontalDivider with the captured arguments; the low bit is forced on in the changed flags before
 * they are adjusted, and the second argument is only null-checked.
 */
public final class DividerRestartLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored changed of 6 is adjusted as 7; defaults is passed on unchanged, so
        // the same arguments fall back to their defaults again.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Dividers.horizontalDivider(this.modifier, this.thickness, this.color, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    public DividerRestartLambda(UiModifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
}
