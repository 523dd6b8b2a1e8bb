/*
 * Bridges suspending callers to the database: performSuspending hands a block to
 * RoomDatabase.useConnection, and observeQuery re-runs a read-only block each time the change
 * tracker reports a write to its tables. The observer is removed once the flow's collector goes
 * away.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * Runs block on a connection of db: without inTransaction on the raw connection, else in a
 * DEFERRED (read-only) or IMMEDIATE transaction, after which the tracker's observers are
 * refreshed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqliteConnection) -> R): R =
    db.useConnection(isReadOnly, ExportToDownloadsAction(inTransaction, isReadOnly, db, ResultCallback { block(it as SqliteConnection) }, 0)) as R

/**
 * A flow of block's result on db: it emits once, then again after each write to one of the
 * tables (or views) named.
 */
fun <R> observeQuery(db: RoomDatabase, tableNames: Array<String>, block: (SqliteConnection) -> R): Flow<R> = channelFlow {
    val tracker = db.changeTracker()
    // Conflated, so writes that arrive while a run is under way merge into one more run rather
    // than queuing one run per write.
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = tracker.core.addObserver(tableNames) { changes.trySend(Unit) }
    try {
        tracker.core.flushPending()
        // Seeds the channel so the first result is sent before any write happens.
        changes.trySend(Unit)
        for (change in changes) {
            send(performSuspending(db, true, false, block))
        }
    } finally {
        tracker.core.removeObserver(observer)
        // NonCancellable lets this last flush finish even though the flow is being cancelled.
        withContext(NonCancellable) { tracker.core.flushPending() }
    }
}
