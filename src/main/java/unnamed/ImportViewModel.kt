/*
 * Holds the import screen's state as MutableStateFlows and runs the backup analysis on the view
 * model's own coroutine scope. analyse records the chosen file, then hands the whole view model to
 * BackupAnalysisCoroutine on the IO dispatcher. Each kind of row has a parsed list and three
 * result lists, all starting empty; for rides, bookings, trips and stops, each result list also
 * has a read-only StateFlow. close cancels the scope, and with it any analysis still running.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The import screen's view model: the chosen backup file, its analysis state, and for each kind of
 * row (rides, bookings = activities, trips = template activities, stops = components, bikes) the
 * rows parsed from the file, sorted into unchanged, changed and new against the database.
 */
class ImportViewModel(@JvmField val repository: ActivityQueries) : AutoCloseable {
    /**
     * SupervisorJob keeps one failed analysis from cancelling the scope, so later analyse calls
     * can still launch; Main.immediate is only the default, because analyse runs its work on IO.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val selectedFile = MutableStateFlow<File?>(null)
    val fileState = MutableStateFlow(FileState(FileStatus.NO_FILE))
    val errorMessage = MutableStateFlow("")
    val showAllTrips = MutableStateFlow(false)

    val parsedRides = MutableStateFlow<List<Ride>>(emptyList())
    val _unchangedRides = MutableStateFlow<List<Ride>>(emptyList())
    val _changedRides = MutableStateFlow<List<Ride>>(emptyList())
    val _newRides = MutableStateFlow<List<Ride>>(emptyList())
    /**
     * These read-only views are the same flow objects as the underscored ones, so each emits every
     * value written there.
     */
    val unchangedRides: StateFlow<List<Ride>> = _unchangedRides
    val changedRides: StateFlow<List<Ride>> = _changedRides
    val newRides: StateFlow<List<Ride>> = _newRides

    val parsedBookings = MutableStateFlow<List<ActivityRecord>>(emptyList())
    val _unchangedBookings = MutableStateFlow<List<ActivityRecord>>(emptyList())
    val _changedBookings = MutableStateFlow<List<ActivityRecord>>(emptyList())
    val _newBookings = MutableStateFlow<List<ActivityRecord>>(emptyList())
    val unchangedBookings: StateFlow<List<ActivityRecord>> = _unchangedBookings
    val changedBookings: StateFlow<List<ActivityRecord>> = _changedBookings
    val newBookings: StateFlow<List<ActivityRecord>> = _newBookings

    val parsedTrips = MutableStateFlow<List<TemplateActivity>>(emptyList())
    val _unchangedTrips = MutableStateFlow<List<TemplateActivity>>(emptyList())
    val _changedTrips = MutableStateFlow<List<TemplateActivity>>(emptyList())
    val _newTrips = MutableStateFlow<List<TemplateActivity>>(emptyList())
    val unchangedTrips: StateFlow<List<TemplateActivity>> = _unchangedTrips
    val changedTrips: StateFlow<List<TemplateActivity>> = _changedTrips
    val newTrips: StateFlow<List<TemplateActivity>> = _newTrips

    val parsedStops = MutableStateFlow<List<Component>>(emptyList())
    val _unchangedStops = MutableStateFlow<List<Component>>(emptyList())
    val _changedStops = MutableStateFlow<List<Component>>(emptyList())
    val _newStops = MutableStateFlow<List<Component>>(emptyList())
    val unchangedStops: StateFlow<List<Component>> = _unchangedStops
    val changedStops: StateFlow<List<Component>> = _changedStops
    val newStops: StateFlow<List<Component>> = _newStops

    val parsedBikes = MutableStateFlow<List<Bike>>(emptyList())
    val _unchangedBikes = MutableStateFlow<List<Bike>>(emptyList())
    val _changedBikes = MutableStateFlow<List<Bike>>(emptyList())
    /**
     * Bikes have no read-only views, so readers collect these mutable flows directly.
     */
    val _newBikes = MutableStateFlow<List<Bike>>(emptyList())

    /** Chooses the file and analyses it against the database. */
    fun analyse(file: File) = scope.launch(Dispatchers.IO) {
        // Set before the analysis starts, so the file is already on the view model handed to it.
        selectedFile.value = file
        // Runs inside the launched coroutine and is given its scope, so close cancels this work
        // too.
        BackupAnalysisCoroutine(this@ImportViewModel).invoke(this)
    }

    override fun close() = scope.cancel()
}
