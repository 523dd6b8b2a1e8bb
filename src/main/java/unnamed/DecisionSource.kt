/*
 * A single suspend call that the caller awaits until the outcome of the gesture is known.
 */
package unnamed

/** Waits for the outcome of a gesture: a Boolean, true when it was accepted. */
fun interface DecisionSource {
    suspend fun awaitDecision(): Any?
}
