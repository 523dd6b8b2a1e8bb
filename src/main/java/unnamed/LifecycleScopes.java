/*
 * Exposes the lifecycleScope field of a ComponentActivity through one static getter; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of an activity's life: on the main thread, cancelled when it is destroyed.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static CoroutineScope getLifecycleScope(ComponentActivity activity) {
        return activity.lifecycleScope;
    }
}
