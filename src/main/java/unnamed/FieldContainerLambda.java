package unnamed;

import kotlin.jvm.functions.Function2;


/**
 * A text field's container: its outline, drawn in the field's colours, shape and state.
 */
public final class FieldContainerLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final FieldStyle colors;
    public final FieldOutline outline;
    public final int kind;

    public FieldContainerLambda(boolean enabled, InteractionSource interactionSource, FieldStyle colors, FieldOutline outline, int kind) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.outline = outline;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emitLeaf("Outline", null, null).detail = enabled ? "enabled" : "disabled";
        return kotlin.Unit.INSTANCE;
    }
}
