package unnamed;

public final class ContinuationLambda extends SuspendLambdaBase implements TriFunction {
    public final int variant;

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScopeRef scope = (CoroutineScopeRef) obj;
                long offset = ((OffsetValue) obj2).packed;
                ContinuationBase continuation = (ContinuationBase) obj3;
                new ContinuationLambda(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScopeRef scope = (CoroutineScopeRef) obj;
                ((Number) obj2).floatValue();
                ContinuationBase continuation = (ContinuationBase) obj3;
                new ContinuationLambda(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                PressScope scope = (PressScope) obj;
                long offset = ((OffsetValue) obj2).packed;
                ContinuationBase continuation = (ContinuationBase) obj3;
                new ContinuationLambda(3, continuation, 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                RuntimeHelpers.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                RuntimeHelpers.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                RuntimeHelpers.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    public ContinuationLambda(int arity, ContinuationBase continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}
