package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the block while holding the mutex. */
suspend fun Mutex.runExclusive(priority: MutationPriority, block: suspend () -> Unit) = withLock { block() }
