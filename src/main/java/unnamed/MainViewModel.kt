/*
 * Turns the stores' flows into StateFlows that are always collected, and launches each user action
 * as its own coroutine on one scope. startRide and backup move their work to the IO dispatcher,
 * while the other actions and the ride id callback are launched on the main thread. close cancels
 * everything started here.
 */
package unnamed

import android.app.Application
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The activity's view model: the settings, the database's rides, active bikes and activities, and
 * the actions of the screens (start a ride, change a setting, mark an activity done, delete a
 * ride, back up), on a scope on the main thread that ends when its store is cleared.
 */
class MainViewModel internal constructor(
    @JvmField val application: Application,
    @JvmField internal val preferences: UserPreferences,
    @JvmField val repository: ActivityQueries,
    @JvmField val backupRepository: BackupRepository,
) : AutoCloseable {
    /**
     * SupervisorJob lets one failed action end without cancelling the scope or the other actions.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * With no collector, an emitted result is dropped; the 16 extra slots let tryEmit succeed
     * without suspending while collectors lag.
     */
    private val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    /** true for each backup or export written, false for each that failed. */
    val backupResults: SharedFlow<Boolean> get() = results

    /**
     * Eagerly starts collecting at once and keeps collecting for the scope's life, so the defaults
     * show until the store answers.
     */
    val settings: StateFlow<UserPreferencesSnapshot> =
        preferences.preferenceFlow().stateIn(scope, SharingStarted.Eagerly, UserPreferencesSnapshot())

    /** The rides with their activity counts, newest first; null until read. */
    @Suppress("UNCHECKED_CAST")
    val rides: StateFlow<List<RideTotals>?> =
        repository.ridesWithBikeAndActivityTotals.map { it as List<RideTotals> }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Unlike rides and activities, the start value is an empty list, so "not yet read" looks the
     * same as "no bikes".
     */
    @Suppress("UNCHECKED_CAST")
    val bikes: StateFlow<List<Bike>> =
        repository.activeBikes.map { it as List<Bike> }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Every activity; null until read. */
    @Suppress("UNCHECKED_CAST")
    val activities: StateFlow<List<ActivityRecord>?> =
        repository.activities.map { it as List<ActivityRecord> }.stateIn(scope, SharingStarted.Eagerly, null)

    /** Starts a ride of the level, copies its template activities, then tells onLoaded its id. */
    fun startRide(level: Int, bike: Bike?, isElectricBike: Boolean?, onLoaded: LoadCallback) = scope.launch(Dispatchers.IO) {
        // The id callback relaunches on the main scope, so onLoaded runs on the main thread even
        // though the ride is started on IO.
        RideStarter(application, level, bike, this@MainViewModel, { id -> scope.launch { onLoaded.onLoaded(id) } }, isElectricBike).invoke(this)
    }

    fun setTheme(mode: ThemeMode) = scope.launch { preferences.executeInStore(mode) }

    /** Sets the boolean setting of this index, in the order of UserPreferences' nine flag setters. */
    fun setFlag(index: Int, value: Boolean) = scope.launch {
        // Index 3 calls setFourthFlag; 8 and any index outside 0 to 7 reach the ninth setter.
        when (index) {
            0 -> preferences.setFirstFlag(value)
            1 -> preferences.setSecondFlag(value)
            2 -> preferences.setThirdFlag(value)
            3 -> preferences.setFourthFlag(value)
            4 -> preferences.setFifthFlag(value)
            5 -> preferences.setSixthFlag(value)
            6 -> preferences.setSeventhFlag(value)
            7 -> preferences.setEighthFlag(value)
            else -> preferences.setNinthFlag(value)
        }
    }

    /** Marks the activity done now, or not done. */
    fun toggleDone(activity: ActivityRecord) = scope.launch {
        val done = !activity.isCompleted
        // A finished activity becomes not done with its done instant cleared; an open one is
        // stamped with the current time.
        repository.saveActivities(activity.copy(isCompleted = done, doneInstant = if (done) Clock.System.now() else null))
    }

    /** Deletes the ride and its activities. */
    fun deleteRide(rideId: Long) = scope.launch {
        // The activity rows that point at the ride are deleted before the ride row. Each statement
        // binds the id to parameter 1, steps once and is closed before the next is prepared.
        performSuspending(repository.dao.database, false, true) { connection ->
            for (sql in arrayOf("DELETE FROM activity WHERE ride_uid = ?", "DELETE FROM ride WHERE uid = ?")) {
                val statement = connection.prepare(sql)
                statement.bindLong(1, rideId)
                statement.step()
                statement.close()
            }
        }
    }

    /**
     * Writes a backup ("backup") or an export ("export") to Downloads, with the template
     * activities and closed things that the settings ask for.
     */
    fun backup(exportType: String) = scope.launch(Dispatchers.IO) {
        // The settings are read once, so a change made while the export runs does not alter it.
        val current = preferences.preferenceFlow().first()
        backupRepository.exportToDownloads(
            current.exportInternalTemplateActivities,
            current.exportCompletedThings,
            exportType,
            { results.tryEmit(true) },
            { results.tryEmit(false) },
        )
    }

    /**
     * Cancels every launched action and stops the StateFlow collections; the flows keep their last
     * values.
     */
    override fun close() = scope.cancel()
}
