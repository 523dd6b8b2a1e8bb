/*
 * Runs FloatSuspendLambda as a launched coroutine to move an Animator's float to a target, with a
 * timed spec and with one that finishes at once. It also checks that resuming the lambda in a
 * mid-flight state, without first invoking it, throws.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FloatAnimationTest {
    /**
     * Wraps a Float in a one-element vector and unwraps it again.
     */
    private val floats = object : VectorConverter {
        override fun toVector(value: Any?) = floatArrayOf(value as Float)
        override fun fromVector(vector: FloatArray): Any? = vector[0]
    }

    @Test
    fun launchedBlockAnimatesTheValueToItsTarget() = runBlocking {
        val animated = Animator(0f, floats, null, 8)
        // an animation over time suspends the block; one without duration finishes at once
        Coroutines.launch(this, null, null, FloatSuspendLambda(animated, 10f, AnimationSpecValue(40), null, 0), 3).join()
        assertEquals(10f, animated.current())
        Coroutines.launch(this, null, null, FloatSuspendLambda(animated, -2f, AnimationSpecValue(0), null, 1), 3).join()
        assertEquals(-2f, animated.current())
    }

    @Test(expected = IllegalStateException::class)
    fun resumingBeforeInvokeFails() {
        FloatSuspendLambda(Animator(0f, floats, null, 8), 1f, AnimationSpecValue(0), null, 0)
            .apply { label = 2 }
            .invokeSuspend(Unit)
    }
}
