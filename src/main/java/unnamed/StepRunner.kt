package unnamed

/** A change tracker's record of which tables, by id, it tracks; sync steps start and stop tracking. */
class StepRunner {
    @JvmField val trackedTables = sortedSetOf<Int>()

    companion object {
        /** Starts tracking the table. */
        @JvmStatic fun processSecondKind(runner: StepRunner, target: StepTarget, tableId: Int) {
            runner.trackedTables.add(tableId)
        }

        /** Stops tracking the table. */
        @JvmStatic fun processThirdKind(runner: StepRunner, target: StepTarget, tableId: Int) {
            runner.trackedTables.remove(tableId)
        }
    }
}
