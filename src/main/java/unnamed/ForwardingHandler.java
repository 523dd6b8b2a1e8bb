package unnamed;

/**
 * Passes its value to the handler it wraps.
 */
public final class ForwardingHandler implements QueryHandler {
    public final QueryHandler handler;
    public final int kind;

    public ForwardingHandler(QueryHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        handler.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
