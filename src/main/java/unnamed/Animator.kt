/*
 * Moves a value between targets by linear interpolation on the float vectors that the converter
 * produces. animateTo converts start and target once, then rewrites value on every frame until the
 * duration is spent. snapTo overwrites the value at once. animateToWithDefaults lets callers that
 * pass a continuation explicitly start animateTo.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * A value that animates toward targets (Compose's Animatable), through [converter]'s floats.
 * threshold and mask are the compiled call's visibility threshold and default-argument mask; an
 * even animation needs neither.
 */
class Animator(
    initial: Any?,
    private val converter: VectorConverter,
    @Suppress("UNUSED_PARAMETER") threshold: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    /**
     * Volatile so that current() on another thread sees the newest frame.
     */
    @Volatile
    private var value: Any? = initial

    fun current(): Any? = value

    /** Moves the value evenly to [target] over the spec's duration, a frame at a time. */
    suspend fun animateTo(target: Any?, spec: AnimationSpecValue) {
        val from = converter.toVector(value)
        val to = converter.toVector(target)
        val start = System.nanoTime()
        while (true) {
            val elapsed = (System.nanoTime() - start) / 1_000_000f
            // For example, a duration of 300 ms with 150 ms elapsed gives fraction 0.5, so a value
            // going from 0 to 10 reads 5. A zero or negative duration jumps straight to target.
            val fraction = if (spec.durationMillis <= 0) 1f else (elapsed / spec.durationMillis).coerceAtMost(1f)
            if (fraction >= 1f) {
                // The last step stores target itself rather than a converted vector, so the end
                // value is exact.
                value = target
                return
            }
            value = converter.fromVector(FloatArray(from.size) { from[it] + (to[it] - from[it]) * fraction })
            delay(FRAME_MILLIS)
        }
    }

    /** Sets the value at once. */
    fun snapTo(target: Any?) {
        value = target
    }

    companion object {
        private const val FRAME_MILLIS = 16L

        /**
         * [animateTo] called with an explicit continuation, as compiled code calls it: returns
         * COROUTINE_SUSPENDED while it runs and then resumes [continuation]. initialVelocity and
         * mask are the defaulted arguments.
         */
        @JvmStatic
        fun animateToWithDefaults(
            animator: Animator,
            target: Any?,
            spec: AnimationSpecValue,
            @Suppress("UNUSED_PARAMETER") initialVelocity: Any?,
            continuation: Continuation<Any?>,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): Any? {
            val block: suspend () -> Unit = { animator.animateTo(target, spec) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
