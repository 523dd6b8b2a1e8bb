/*
 * Animates target towards value with spec as one resumable coroutine step. invoke starts a fresh
 * copy made by create, and invokeSuspend uses label to tell the first run, which calls
 * Animator.animateToWithDefaults with the copy as continuation, from the resume. Both variants
 * follow the same steps.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FloatSuspendLambda(
    @JvmField val target: Animator,
    @JvmField val value: Float,
    @JvmField val spec: AnimationSpecValue,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {

    /**
     * 0 before the animation starts, 1 once it has been started, and any other value ends in
     * illegalState.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as CoroutineScope
        val resumable = continuation as Continuation<Any?>
        return when (variant) {
            // A new instance is made for each call, so label starts at 0 and no state from an
            // earlier run is reused.
            0 -> (create(resumable, taskScope) as FloatSuspendLambda).invokeSuspend(Unit)
            else -> (create(resumable, taskScope) as FloatSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            // The parameter named value shadows the float field, so this.value is needed to copy
            // it, and the passed scope is not used.
            0 -> FloatSuspendLambda(target, this.value, spec, completion, 0)
            else -> FloatSuspendLambda(target, this.value, spec, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        checkResult(result)
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    checkResult(result)
                    label = 1
                    // Mask 12 leaves the last two optional arguments at their defaults.
                    if (Animator.animateToWithDefaults(target, value, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        // label was set to 1 before the call, so a later resume takes the label ==
                        // 1 branch and returns Unit.
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        checkResult(result)
                    } else {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    checkResult(result)
                    label = 1
                    if (Animator.animateToWithDefaults(target, value, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
