/*
 * Fills the Function3 shape that a top bar expects for its actions: it takes scope, composer and
 * changed and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


/**
 * The action buttons of a top bar (scope, composer, changed). Variant 8, the list screen's, draws
 * no button of its own; handler is the screen's handler.
 */
public final class CaseLambda implements Function3<Object, Object, Object, Object> {
    public final Function1<Object, Object> handler;
    public final int variant;

    /**
     * marker is not stored and changes nothing.
     */
    public CaseLambda(Function1<Object, Object> handler, int variant, byte marker) {
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
