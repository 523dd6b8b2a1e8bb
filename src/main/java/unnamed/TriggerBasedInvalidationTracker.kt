/*
 * Keeps SQLite triggers matched to observers. addObserver and removeObserver change per-table
 * counts under the tracker's lock. flushPending turns counts that differ from tracked into a plan
 * that SyncTriggersCoroutine applies in one IMMEDIATE transaction. A refresh collects and resets
 * the marked ids, then calls the observers of those tables. internalInit must create the log table
 * first. A table id is its position in tableNames and indexes tables, observerCounts and tracked
 * alike.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The tracker's core. Observers name tables or views; each table with observers gets temporary
 * triggers that mark it in room_table_modification_log after an insert, update or delete.
 * flushPending creates and drops triggers to match the observers, and a refresh reads and resets
 * the log, then tells the observers of each marked table.
 */
class TriggerBasedInvalidationTracker(
    private val database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    tableNames: Array<out String>,
) {
    /**
     * Triggers go on the shadow table when one is mapped, lowercased with Locale.US so the default
     * locale's case rules cannot change the names.
     */
    private val tables = tableNames.map { (shadowTablesMap[it] ?: it).lowercase(Locale.US) }
    /**
     * Lookups use the original name, so an observer of a shadowed table names the table, not its
     * shadow.
     */
    private val tableIds = tableNames.withIndex().associate { it.value.lowercase(Locale.US) to it.index }
    private val views = viewTables.mapValues { entry -> entry.value.map { it.lowercase(Locale.US) } }
    private val observerCounts = IntArray(tables.size)
    private val tracked = BooleanArray(tables.size)
    /**
     * Insertion order is kept, so refresh calls observers in registration order.
     */
    private val observers = LinkedHashMap<Any, kotlin.Pair<Set<Int>, () -> Unit>>()

    /** Registers onChange for the named tables and views; an unknown name throws. */
    fun addObserver(names: Array<out String>, onChange: () -> Unit): Any {
        // Ids are resolved before the lock is taken, so an unknown name throws before any count
        // changes. The set counts a table once even when both a view and the table name it; for
        // example, names v (over a and b) and a give ids {a, b}.
        val ids = LinkedHashSet<Int>()
        for (name in names) {
            val lower = name.lowercase(Locale.US)
            for (table in views[lower] ?: listOf(lower)) {
                ids.add(tableIds[table] ?: throw IllegalArgumentException("There is no table with name $name"))
            }
        }
        val handle = Any()
        synchronized(this) {
            observers[handle] = ids to onChange
            ids.forEach { observerCounts[it]++ }
        }
        return handle
    }

    fun removeObserver(handle: Any) {
        synchronized(this) {
            // An unknown or already removed handle removes nothing, so counts never drop twice for
            // one observer.
            observers.remove(handle)?.first?.forEach { observerCounts[it]-- }
        }
    }

    fun internalInit(connection: SqliteConnection) {
        // table_id is the primary key, so each table has at most one log row.
        execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
    }

    /** The change each table's triggers need, or null when they already match the observers. */
    private fun tablesToSync(): Array<ObserveOp>? = synchronized(this) {
        var changed = false
        // tracked is updated while the plan is built, so a second call with no new observer change
        // returns null. Example: counts [1, 0] with tracked [false, true] give [ADD, REMOVE].
        val steps = Array(tables.size) { id ->
            val wanted = observerCounts[id] > 0
            if (wanted == tracked[id]) {
                ObserveOp.NO_OP
            } else {
                changed = true
                tracked[id] = wanted
                if (wanted) ObserveOp.ADD else ObserveOp.REMOVE
            }
        }
        if (changed) steps else null
    }

    /** Creates and drops triggers so that exactly the observed tables are logged. */
    suspend fun flushPending() {
        database.useConnection(false) { connection ->
            if (!connection.inTransaction()) {
                val steps = tablesToSync()
                if (steps != null) {
                    connection.withTransaction(TransactionMode.IMMEDIATE, SyncTriggersCoroutine(steps, this, connection))
                }
            }
        }
    }

    /** Reads and resets the log in the background, then tells the observers of the marked tables. */
    fun scheduleRefresh(onScheduled: () -> Unit, onCompleted: () -> Unit) {
        // onScheduled runs on the caller's thread before the launch; onCompleted runs in finally,
        // even when refresh throws or is cancelled.
        onScheduled()
        database.scope.launch {
            try {
                refresh()
            } finally {
                onCompleted()
            }
        }
    }

    private suspend fun refresh() {
        val invalidated = database.useConnection(false) { connection ->
            connection.withTransaction(TransactionMode.IMMEDIATE) { scope ->
                val raw = (scope as ConnectionWrapper).rawConnection()
                val ids = HashSet<Int>()
                val statement = raw.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = ?")
                statement.bindLong(1, 1)
                try {
                    while (statement.step()) {
                        ids.add(statement.getLong(0).toInt())
                    }
                } finally {
                    statement.close()
                }
                // The reset runs only when something was marked, so an idle refresh issues no
                // write.
                if (ids.isNotEmpty()) {
                    execute(raw, "UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?", 0, 1)
                }
                ids
            }
        }
        if (invalidated.isEmpty()) return
        // Callbacks are picked under the lock but run after it is released, so no callback runs
        // while holding the tracker's lock.
        val notify = synchronized(this) {
            observers.values.filter { (ids, _) -> ids.any { it in invalidated } }.map { it.second }
        }
        notify.forEach { it() }
    }

    companion object {
        private val operations = arrayOf("INSERT", "UPDATE", "DELETE")

        private fun execute(connection: SqliteConnection, sql: String, vararg values: Long) {
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are numbered from 1, hence index + 1; the statement is stepped
                // once and always closed.
                values.forEachIndexed { index, value -> statement.bindLong(index + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        }

        /** Starts logging writes to the table with this id. */
        fun startTrackingTable(tracker: TriggerBasedInvalidationTracker, connectionScope: ConnectionScope, tableId: Int) {
            val connection = (connectionScope as ConnectionWrapper).rawConnection()
            val table = tracker.tables[tableId]
            // OR IGNORE keeps an existing row, and with it any mark already set, when tracking
            // restarts.
            execute(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(?, ?)", tableId.toLong(), 0)
            for (operation in operations) {
                // Creates one trigger per operation, for example
                // room_table_modification_trigger_bike_INSERT for a table bike. Each trigger sets
                // invalidated only from 0, and IF NOT EXISTS means a repeated start creates
                // nothing new.
                execute(
                    connection,
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$operation` " +
                        "AFTER $operation ON `$table` BEGIN UPDATE room_table_modification_log " +
                        "SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END",
                )
            }
        }

        /** Stops logging writes to the table with this id. */
        fun stopTrackingTable(tracker: TriggerBasedInvalidationTracker, connectionScope: ConnectionScope, tableId: Int) {
            val connection = (connectionScope as ConnectionWrapper).rawConnection()
            val table = tracker.tables[tableId]
            for (operation in operations) {
                // Only the triggers are dropped; the table's log row stays, so a later start
                // reuses it.
                execute(connection, "DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$operation`")
            }
        }
    }
}
