package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The activity's view model: the settings, the database repository and the backups, with a scope
 * on the main thread that ends when its store is cleared.
 */
class MainViewModel internal constructor(
    @JvmField val application: Application,
    @JvmField internal val preferences: UserPreferences,
    @JvmField val repository: ActivityQueries,
    @JvmField val backupRepository: BackupRepository,
) : AutoCloseable {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    /** true for each backup or export written, false for each that failed. */
    val backupResults: SharedFlow<Boolean> get() = results

    /**
     * Writes a backup ("backup") or an export ("export") to Downloads, with the template
     * activities and closed things that the settings ask for.
     */
    fun backup(exportType: String) = scope.launch(Dispatchers.IO) {
        val settings = preferences.preferenceFlow().first()
        backupRepository.exportToDownloads(
            settings.exportInternalTemplateActivities,
            settings.exportCompletedThings,
            exportType,
            { results.tryEmit(true) },
            { results.tryEmit(false) },
        )
    }

    override fun close() = scope.cancel()
}
