package unnamed

internal class SyncTriggersCoroutine(
    @JvmField val steps: Array<ObserveOp>,
    @JvmField val state: TriggerBasedInvalidationTracker,
    @JvmField val sink: ConnectionScope
) : suspend (ConnectionScope) -> Unit {

    override suspend fun invoke(scope: ConnectionScope) {
        // The index advances for every entry, including kind-0 no-ops, so stepIndex is always the
        // entry's position in steps.
        var index = 0
        for (step in steps) {
            val stepIndex = index
            index++
            when (step.ordinal) {
                0 -> {}
                1 -> TriggerBasedInvalidationTracker.startTrackingTable(state, sink, stepIndex)
                2 -> TriggerBasedInvalidationTracker.stopTrackingTable(state, sink, stepIndex)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
