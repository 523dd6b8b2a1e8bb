package unnamed;

import kotlin.jvm.functions.Function2;


/**
 * Decorates an outlined text field: a field node holding the value, its label, the inner field
 * that edits it, its icon and its container (outline).
 */
public final class FieldDecorator {
    public static final FieldDecorator INSTANCE = new FieldDecorator();

    public void decorate(String value, Function2<Object, Object, Object> innerField, boolean enabled, boolean singleLine, VisualTransform transformation, InteractionSource interactionSource, boolean isError, Function2<Object, Object, Object> label, Object placeholder, Function2<Object, Object, Object> icon, Object supportingText, FieldStyle colors, Object padding, ComposableLambda container, Composer composer, int changed) {
        composer.openNode("TextField", null).data = value;
        if (label != null) {
            label.invoke(composer, 0);
        }
        innerField.invoke(composer, 0);
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        container.invoke(composer, 0);
        composer.endGroup(true);
    }
}
