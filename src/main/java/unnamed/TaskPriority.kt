package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The priority a task asks its mutex for. */
enum class TaskPriority { Default }

/** Runs the block while holding the mutex. */
suspend fun Mutex.runExclusive(priority: TaskPriority, block: suspend () -> Unit) = withLock { block() }
