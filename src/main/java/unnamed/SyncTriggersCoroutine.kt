/*
 * Applies a tracker's sync plan inside one transaction: for each table id it starts or stops
 * trigger-based tracking on the connection it was built with.
 */
package unnamed

internal class SyncTriggersCoroutine(
    @JvmField val steps: Array<ObserveOp>,
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    @JvmField val connection: ConnectionScope
) : suspend (ConnectionScope) -> Unit {

    override suspend fun invoke(scope: ConnectionScope) {
        // The index advances for every entry, including NO_OP entries, so stepIndex is always the
        // entry's position in steps.
        var index = 0
        for (step in steps) {
            val stepIndex = index
            index++
            when (step) {
                ObserveOp.NO_OP -> {}
                // Both tracking calls use the connection stored at construction rather than the
                // invoke argument, and pass the entry's position as the table id.
                ObserveOp.ADD -> TriggerBasedInvalidationTracker.startTrackingTable(tracker, connection, stepIndex)
                ObserveOp.REMOVE -> TriggerBasedInvalidationTracker.stopTrackingTable(tracker, connection, stepIndex)
            }
        }
    }
}
