/*
 * Each invoke builds a new spring AnimationSpec with the same fixed values; the result is the same
 * for every variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * Default-value factories of composition locals; variant 8 gives AnimationSpecs.springSpec its
 * default, Compose's default spring (damping ratio 1, stiffness 1500).
 */
public final class DefaultSpringSpecProvider implements Function0<Object> {
    public final int variant;

    public DefaultSpringSpecProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new AnimationSpec("spring", 1.0f, 1500.0f, 0);
    }
}
