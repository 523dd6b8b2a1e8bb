/*
 * Checks the job first, so a cancelled job throws CancellationException before any work starts;
 * the work then runs under a timeout.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

/** The body of a timed request: while its job is active, the input's work with the options, within timeoutSeconds. */
class RequestBodyLambda(
    @JvmField val input: RequestInput,
    @JvmField val controller: RequestController,
    @JvmField val options: RequestOptions,
    @JvmField val timeoutSeconds: Long,
    @JvmField val job: Job,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        job.ensureActive()
        // The timeout is in milliseconds: 30 seconds becomes 30000, and work that runs longer
        // throws TimeoutCancellationException.
        withTimeout(timeoutSeconds * 1000) { input.perform(options) }
    }
}
