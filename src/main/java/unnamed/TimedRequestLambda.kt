/*
 * Runs one of two coroutine jobs, chosen by kind, and reuses its fields for each. Kind 0 runs a
 * request body under the controller's mutex, sets and clears the controller's running and pending
 * flags, and signals or closes its completion. Kind 1 launches a scheduled sender, waits for an
 * accept or reject decision, sends the matching event for the pending item to the sink, and clears
 * that item.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.job

class TimedRequestLambda private constructor(
    val controllerOrDecision: Any,
    val inputOrState: Any,
    val optionsOrSink: Any,
    val timeoutOrPosition: Long,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        controller: RequestController,
        input: RequestInput,
        options: RequestOptions,
        timeoutSeconds: Long,
    ) : this(controller, input, options, timeoutSeconds, 0)

    /**
     * The sink goes into optionsOrSink and the position into timeoutOrPosition, so arguments
     * arrive in a different order than they are stored.
     */
    constructor(
        decision: DecisionSource,
        state: PendingState,
        position: Long,
        sink: SendChannel<Any>,
    ) : this(decision, state, sink, position, 1)

    override suspend fun invoke(scope: CoroutineScope) {

        if (kind == 0) {
            val controller = controllerOrDecision as RequestController
            val completion = controller.completion
            val job = scope.coroutineContext.job
            // thrown stays null unless cancellation occurs, so completion is closed with null
            // after normal completion or any other exception.
            var thrown: CancellationException? = null
            try {
                controller.isRunning = true

                val body = RequestBodyLambda(
                    inputOrState as RequestInput,
                    controller,
                    optionsOrSink as RequestOptions,
                    timeoutOrPosition,
                    job,
                    null
                )
                controller.mutex.runExclusive(MutationPriority.Default, body)
                // The completion is signalled only after runExclusive has returned with the body
                // finished.
                completion.signal()
            } catch (t: CancellationException) {
                // The cancellation is handed to the completion signal, then passed on.
                thrown = t
                throw t
            } finally {
                // On every exit the running flag is cleared first, then completion is closed, then
                // the pending flag is cleared.
                controller.isRunning = false
                completion.close(thrown)
                controller.isPending = false
            }
        } else {

            val state = inputOrState as PendingState
            val sink = optionsOrSink as SendChannel<Any>

            val sendPress = ScheduledLambda(state, timeoutOrPosition, sink, null, 6)
            // The sender is started in scope before the decision wait, so it runs alongside that
            // wait.
            Coroutines.launch(scope, null, null, sendPress, 3)

            val decision = controllerOrDecision as DecisionSource
            // A non-Boolean decision throws a ClassCastException here.
            val accepted = decision.awaitDecision() as Boolean

            val pending = state.pending
            // pending is read only after the decision arrives; if it is null, no event is sent.
            if (pending != null) {
                val event = if (accepted) AcceptedEvent(pending) else RejectedEvent(pending)
                sink.send(event)
            }

            // The pending item is cleared whether or not an event was sent.
            state.pending = null
        }

    }

}
