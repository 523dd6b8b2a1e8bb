package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of preferenceFlow (variant 2, the only one built): a store file that cannot be
 * read gives empty preferences, so every key takes its default; any other error goes on.
 */
class FlowTransformStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (FlowCollector<Map<String, Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<String, Any>>, cause: Throwable) {
        if (cause !is IOException) {
            throw cause
        }
        collector.emit(emptyMap())
    }
}
