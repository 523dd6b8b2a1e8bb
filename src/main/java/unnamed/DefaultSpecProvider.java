/*
 * Returns a new AnimationSpec on every invoke, so callers never share one instance; both float
 * parameters are zero for a tween.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * Gives AnimationSpecs.tweenSpec its default, Compose's default tween (300 ms).
 */
public final class DefaultSpecProvider implements Function0<Object> {
    public static final DefaultSpecProvider INSTANCE = new DefaultSpecProvider();

    @Override
    public Object invoke() {
        return new AnimationSpec("tween", 0.0f, 0.0f, 300);
    }
}
