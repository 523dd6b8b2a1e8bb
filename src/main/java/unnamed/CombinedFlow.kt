package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The upstream preferences with its errors handled by the given catch step (variant 2, catch). */
class CombinedFlow(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    upstream: Flow<Map<String, Any>>,
    action: FlowTransformStep,
) : Flow<Map<String, Any>> by upstream.catch(action)
