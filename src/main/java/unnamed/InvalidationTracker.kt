/*
 * Wraps a trigger-based tracker built from the database, the shadow table map, the view tables and
 * the table names, and passes connection setup through to it.
 */
package unnamed

/**
 * Tracks writes to the database's tables so that observed queries run again: core keeps the
 * observers and the triggers that log each write. A view stands for the tables it reads.
 */
class InvalidationTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    @JvmField
    val core = TriggerBasedInvalidationTracker(database, shadowTablesMap, viewTables, tableNames)

    /** Run when a refresh is scheduled and when it has completed. */
    @JvmField
    val startHook: () -> Unit = {}

    /**
     * Like startHook, this is an empty lambda, so calling it does nothing.
     */
    @JvmField
    val finishHook: () -> Unit = {}

    /** Creates the write log on a newly opened connection. */
    fun internalInit(connection: SqliteConnection) = core.internalInit(connection)
}
