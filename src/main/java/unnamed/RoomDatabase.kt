/*
 * Owns the SQLite file and the single connection to it. init must run first: it builds the tracker
 * and wraps the schema callbacks of createOpenHelper in a platform SQLiteOpenHelper. The
 * connection opens lazily on first use, and every useConnection call runs on one daemon thread, so
 * calls never overlap. close cancels the tracker's scope, closes the file and stops the thread.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The database shell that KJsDatabase_Impl fills in: init opens a real SQLite file with the schema
 * of createOpenHelper and keeps the tracker of createInvalidationTracker. All database work runs
 * on one thread, one piece at a time, through useConnection.
 */
abstract class RoomDatabase {
    private lateinit var tracker: InvalidationTracker
    private lateinit var helper: SQLiteOpenHelper
    /**
     * A daemon thread, so it does not keep the JVM from exiting.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "database").apply { isDaemon = true } }
    private val dispatcher = executor.asCoroutineDispatcher()

    /** Where the tracker's refreshes run. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Opened on first access, which reads helper; using the connection before init throws, since
     * helper is lateinit.
     */
    private val connection by lazy { OpenConnection(SqliteConnection(helper.writableDatabase)) }

    fun init(context: Context, name: String?) {
        tracker = createInvalidationTracker()
        val openHelper = createOpenHelper()
        helper = object : SQLiteOpenHelper(context, name, null, openHelper.version) {
            override fun onCreate(db: SQLiteDatabase) {
                openHelper.createAllTables(db)
                openHelper.onCreate(db)
            }

            // Any version change drops every table and creates them again, so stored rows do not
            // survive an upgrade or a downgrade.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                openHelper.dropAllTables(db)
                openHelper.createAllTables(db)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

            override fun onOpen(db: SQLiteDatabase) = openHelper.onOpen(db)
        }
    }

    open fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    abstract fun createInvalidationTracker(): InvalidationTracker

    open fun createOpenHelper(): OpenHelper = throw UnsupportedOperationException("This database has no schema")

    open fun getRequiredMigrations(): Set<*> = LinkedHashSet<Any>()

    open fun getRequiredTypeConverters(): Map<*, *> = LinkedHashMap<Any, Any>()

    fun changeTracker(): InvalidationTracker = tracker

    /** The raw connection, for DAO methods that run inside work already on the database thread. */
    fun rawConnection(): SqliteConnection = connection.rawConnection()

    /**
     * Reads and writes alike run on the one database thread, each waiting for the one before it.
     */
    suspend fun <R> useConnection(isReadOnly: Boolean, block: suspend (ConnectionScope) -> R): R =
        withContext(dispatcher) { block(connection) }

    /**
     * Cancels pending tracker refreshes before the file closes, then lets the thread finish work
     * already queued.
     */
    fun close() {
        scope.cancel()
        helper.close()
        executor.shutdown()
    }

    /** The one connection: transactions on it are bound to the database thread. */
    private class OpenConnection(private val raw: SqliteConnection) : ConnectionScope, ConnectionWrapper {
        override fun rawConnection() = raw

        override suspend fun inTransaction() = raw.inTransaction()

        override suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (ConnectionScope) -> R): R {
            // DEFERRED begins a read-only transaction; any other mode begins a non-exclusive one,
            // which takes the write lock at once.
            if (mode == TransactionMode.DEFERRED) raw.db.beginTransactionReadOnly() else raw.db.beginTransactionNonExclusive()
            try {
                val result = block(this)
                // Reached only when block returns, so a thrown exception leaves the transaction
                // unmarked and endTransaction rolls it back.
                raw.db.setTransactionSuccessful()
                return result
            } finally {
                raw.db.endTransaction()
            }
        }
    }
}
