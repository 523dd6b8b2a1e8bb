/*
 * Runs a stored body of either arity between startGroup(key) and endGroup(false), so the slots it
 * remembers live under a path that includes the key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable body kept under a key: invoking it runs block inside a group with that key.
 * block is a Function2 (composer, changed) or a Function3 (scope, composer, changed).
 */
public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        // The cast must match how block was built: a two-argument block called through the
        // three-argument invoke fails with ClassCastException.
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }
}
