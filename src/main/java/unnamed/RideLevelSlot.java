/*
 * Passes a name function and composable content unchanged to NamedContent's constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


public final class RideLevelSlot extends NamedContent {
    public RideLevelSlot(Function1<Object, Object> name, ComposableLambda content) {
        super(name, content);
    }
}
