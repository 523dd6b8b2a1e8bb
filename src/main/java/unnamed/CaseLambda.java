package unnamed;

/**
 * The action buttons of a top bar (scope, composer, changed). Variant 8, the list screen's, draws
 * no button of its own in the first commit's code, so the stand-in draws none; handler is the
 * screen's handler.
 */
public final class CaseLambda implements TriFunction {
    public final QueryHandler handler;
    public final int variant;

    public CaseLambda(QueryHandler handler, int variant, byte marker) {
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
