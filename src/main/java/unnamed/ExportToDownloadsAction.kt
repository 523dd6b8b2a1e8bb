/*
 * Runs one of two jobs as a suspend function value, chosen by variant: variants 0 and 1 run a
 * callback on a database connection, either directly or inside a transaction, and every other
 * variant (the BackupRepository constructor passes 2) encodes backup data as JSON and writes it to
 * Downloads through MediaStore. The fields mean different things per variant: includeAll and
 * includeClosed carry inTransaction and isReadOnly for the connection variants, and dependency is
 * a RoomDatabase there but a Runnable for export. A successful export runs that Runnable, and any
 * exception during export sends a message to callback instead.
 */
package unnamed

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class ExportToDownloadsAction private constructor(
    val host: Any?,
    val exportType: String?,
    val includeAll: Boolean,
    val includeClosed: Boolean,
    val dependency: Any,
    val callback: ResultCallback,
    val variant: Int,
) : suspend (Any?) -> Any? {

    constructor(
        host: BackupRepository,
        includeAll: Boolean,
        includeClosed: Boolean,
        exportType: String,
        dependency: Runnable,
        callback: ResultCallback,
    ) : this(host, exportType, includeAll, includeClosed, dependency, callback, 2)

    /**
     * inTransaction is stored in includeAll and isReadOnly in includeClosed; host and exportType
     * stay null, so only runOnConnection may be reached through this constructor.
     */
    constructor(
        inTransaction: Boolean,
        isReadOnly: Boolean,
        database: RoomDatabase,
        callback: ResultCallback,
        variant: Int,
    ) : this(null, null, inTransaction, isReadOnly, database, callback, variant)

    override suspend fun invoke(scope: Any?): Any? {
        // Any variant other than 0 or 1 takes the export path and yields Unit.
        if (variant == 0 || variant == 1) {
            return runOnConnection(scope as ConnectionScope)
        }
        export()
        return Unit
    }

    private suspend fun runOnConnection(connectionScope: ConnectionScope): Any? {
        val database = dependency as RoomDatabase
        // Without a transaction the callback gets the raw connection straight away, with no
        // flushing or refresh around it.
        if (!includeAll) {
            return callback.call((connectionScope as ConnectionWrapper).rawConnection())
        }
        // Read-only work opens a DEFERRED transaction and writable work an IMMEDIATE one.
        val mode = if (includeClosed) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Pending changes are flushed before an immediate transaction that is not nested.
        if (!includeClosed && !connectionScope.inTransaction()) {
            val tracker = database.changeTracker()
            tracker.core.flushPending()
        }
        val result = connectionScope.withTransaction(mode, ConnectionBlockLambda(variant, null, callback))
        // The read-only path returns here and never schedules a change-tracker refresh.
        if (includeClosed) {
            return result
        }
        // After a writable transaction that is not nested in another, the tracker schedules a
        // refresh with its start and finish hooks.
        if (!connectionScope.inTransaction()) {
            val tracker = database.changeTracker()
            tracker.core.scheduleRefresh(tracker.startHook, tracker.finishHook)
        }
        return result
    }

    private suspend fun export() {
        val tag = "backup"
        // These parts form the file name, e.g. includeAll=true, includeClosed=false and exportType
        // "export" give "ridelog-export-all-noClosed-" plus the timestamp; any other exportType
        // gives "backup".
        val templatesPart = if (includeAll) "all" else "customOnly"
        val closedPart = if (includeClosed) "all" else "noClosed"
        val kind = if (exportType == "export") "export" else tag
        val repository = host as BackupRepository
        try {
            val data = BackupRepository.collectData(
                repository, includeAll, includeClosed
            )
            val serializer: KSerializer<BackupData> = BackupData.serializer()

            val writer = JsonTextWriter(3, 0.toByte())
            val pool = CharBufferPool.instance
            // Reuse a pooled char buffer when one is available.
            val pooled = synchronized(pool) {
                val arrays = pool.arrays
                val array = if (arrays.isEmpty()) null else arrays.removeLast()
                if (array != null) {
                    pool.totalSize -= array.size
                }
                array
            }
            writer.buffer = pooled ?: CharArray(128)
            val jsonText: String
            try {
                // The cache has one slot for each EncodeMode entry.
                val modeCache = arrayOfNulls<StreamingEncoder>(EncodeMode.entries.size)
                StreamingEncoder(WriterComposer(writer), Json, EncodeMode.OBJ, modeCache)
                    .encodeValue(serializer, data)
                jsonText = writer.toString()
            } finally {
                // release runs even when encoding throws.
                writer.release()
            }
            Timber.d("Export encoded: %d characters", jsonText.length)

            val now = Clock.System.now()
            // The timestamp is the LocalDateTime text in the system default zone.
            val timestamp = now.toLocalDateTime(TimeZone.currentSystemDefault()).toString()

            val values = ContentValues().apply {
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "ridelog-" + kind + "-" + templatesPart + "-" + closedPart + "-" + timestamp
                )
                put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )
            }
            val downloads =
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val resolver =
                repository.context.contentResolver
            // A null uri skips writing, but the success log and the dependency Runnable still run.
            val uri = resolver.insert(downloads, values)
            if (uri != null) {
                // A null stream also skips writing; use closes the stream after the UTF-8 bytes
                // are written.
                resolver.openOutputStream(uri)?.use { stream ->
                    stream.write(jsonText.toByteArray(Charsets.UTF_8))
                }
            }
            Timber.d("Export written to Downloads")
            (dependency as Runnable).run()
        } catch (error: Exception) {
            Timber.d(error, "Export failed")
            // An exception with no message reports FALLBACK_MESSAGE.
            callback.call(error.message ?: FALLBACK_MESSAGE)
        }
    }

    companion object {
        private const val FALLBACK_MESSAGE = "Failure (unknown)"
    }
}
