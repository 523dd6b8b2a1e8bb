package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * Passes its value to the handler it wraps.
 */
public final class ForwardingHandler implements Function1<Object, Object> {
    public final Function1<Object, Object> handler;
    public final int kind;

    public ForwardingHandler(Function1<Object, Object> handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        handler.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
