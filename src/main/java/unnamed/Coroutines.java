/*
 * Lets Java code start a coroutine with Kotlin-style optional arguments: a mask bit or a null
 * value picks the default context or start mode before BuildersKt.launch runs the block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx's launch with the Kotlin default mask, for Java callers.
 */
public final class Coroutines {

    private Coroutines() {
    }

    /**
     * Mask bit 1 defaults the context, bit 2 the start, as Kotlin's $default functions do.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context is replaced as well, so mask 0 with a null context still uses
        // EmptyCoroutineContext; mask 3 ignores both given values.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
