package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpGestureLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                long offset = ((Offset) obj2).packed;
                Continuation continuation = (Continuation) obj3;
                new NoOpGestureLambda(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation = (Continuation) obj3;
                new NoOpGestureLambda(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                PressScope scope = (PressScope) obj;
                long offset = ((Offset) obj2).packed;
                Continuation continuation = (Continuation) obj3;
                new NoOpGestureLambda(3, continuation, 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    public NoOpGestureLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}
