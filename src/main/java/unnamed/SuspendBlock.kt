/*
 * Drives one hand-built suspend lambda: each resumeWith runs invokeSuspend once and stops if the
 * step suspended; otherwise it passes the step's value or thrown exception on to completion.
 * completion must be non-null once the block runs, since context and resumeWith both read it with
 * !!.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of a suspend lambda compiled by hand (the stdlib's SuspendLambda, which Kotlin code cannot
 * extend): the lambda is its own continuation. [invokeSuspend] runs the next step; a step that
 * ends without suspending hands its result, or what it threw, to [completion].
 */
abstract class SuspendBlock(
    @JvmField val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // The Result itself is handed to invokeSuspend, which calls checkResult to rethrow a
            // failed resumption.
            val value = invokeSuspend(result)
            // A suspended step returns without completing anything; the next resumeWith runs the
            // following step.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    /** A fresh copy of this lambda that reports to [completion]. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create is not overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    /** Rethrows the failure that a resumed step was given. */
    fun checkResult(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }

    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}
