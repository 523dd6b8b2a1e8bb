/*
 * A three-argument suspend function that ignores its first two arguments and does nothing. invoke
 * builds a fresh instance bound to the caller's continuation, runs its body at once through
 * invokeSuspend, and returns Unit without ever suspending. The body only checks that the result it
 * is resumed with is not a failure. The variant field picks a case, but the three cases behave
 * alike.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NoOpGestureLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;

    @Override
    public final Object invoke(Object receiver, Object value, Object continuationArg) {
        // Any variant other than 0 or 1 makes a copy with variant 2. Because invokeSuspend is
        // passed Unit, throwOnFailure never throws here, and the copy's own result is discarded.
        switch (this.variant) {
            case 0: {
                Continuation continuation = (Continuation) continuationArg;
                new NoOpGestureLambda(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation continuation = (Continuation) continuationArg;
                new NoOpGestureLambda(3, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Continuation continuation = (Continuation) continuationArg;
                new NoOpGestureLambda(3, continuation, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

    public NoOpGestureLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}
