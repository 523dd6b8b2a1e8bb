/*
 * Starts a ride in steps that must stay in order. It names the ride from the level's label and
 * today's local date, then inserts the ride to get its id. It then loads the level's template
 * records and saves one activity per kept record, each linked to that id. Only after that does it
 * report the id to callback. Every step runs in sequence in the calling coroutine.
 */
package unnamed

import android.content.Context
import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import timber.log.Timber

/**
 * Creates a ride for a supplied level and bike and copies the level's records into the database.
 *
 * @property context Necessary to fetch the appropriate string.
 * @property rideLevel Level to load.
 * @property bike Optional bike whose id is attached to the ride and its activities.
 * @property dataSource Data source holding the template information.
 * @property callback Receives the id of the new ride.
 * @property includeEbikeSpecific True if e-bike-specific activities are copied as well.
 */
class RideStarter(
    private val context: Context,
    private val rideLevel: Int,
    private val bike: Bike?,
    private val dataSource: MainViewModel,
    private val callback: LoadCallback,
    private val includeEbikeSpecific: Boolean?) {

    /**
     * The callback is notified of the new ride's id via [LoadCallback].
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val repository = dataSource.repository
        // Levels outside 1 to 3 get the unknown-level name rather than failing.
        val levelName = when (rideLevel) {
            1 -> context.getString(R.string.ride_level_quick_ride)
            2 -> context.getString(R.string.ride_level_day_out)
            3 -> context.getString(R.string.ride_level_holidays)
            else -> context.getString(R.string.ride_level_unknown)
        }
        // The date in the name is the local date in the device's default time zone at this moment,
        // so a ride started just after midnight gets the new day's date.
        val timezone = TimeZone.currentSystemDefault()

        // Name the ride after its level and the current date.
        val rideName = levelName + " - " +
                Clock.System.now()
                .toLocalDateInTz(timezone)
                .toUIString()
        // The timestamp comes from a second clock read, separate from the one used for the date in
        // the name.
        val createdAt = Clock.System.now()

        // Work out any bike information
        val bikeId = bike?.id

        // Get the wrapper.
        val ride = Ride(rideName, rideLevel, false,
            bikeId, createdAt, null, 0L)
        // The logged ride has not been inserted yet, so its id prints as 0.
        Timber.d("$ride")
        // The id returned by the insert links every copied activity to this ride. That is why the
        // insert must run before the records are copied.
        val rideId = repository.dao.let { dao ->
            performSuspending(dao.database, false, true) {
                dao.insertRide(ride)
            }
        }

        // Get the records
        val records = repository.dao.let { dao ->
            performSuspending(dao.database, true, false) {
                // Records are read by rideLevel itself, so a level outside 1 to 3 still queries
                // that level even though its name used the unknown label.
                dao.getRecordsForLevel(rideLevel)
            }
        }

        // The logged count is taken before the e-bike filter, so it can be larger than the number
        // of activities saved.
        Timber.d("${records.size}")

        // Process each in turn.
        records
            .filter { it.isEbikeSpecific == false || includeEbikeSpecific ==  true }
            .forEach { template ->
                // Get the activity info
                val vehicleId = bike?.id
                // Each activity takes the ride's createdAt and the optional bike id, so all copies
                // share one creation time.
                val activity = ActivityRecord(
                    template.title, template.description, false,
                    vehicleId, template.isEbikeSpecific, template.rideLevel,
                    null, rideId, ride.createdAt, null, null, 0L)

                        // Only records that passed the filter get here: one whose isEbikeSpecific
                        // is not false is kept only when includeEbikeSpecific is exactly true, so
                        // null counts as false. Activities are saved one at a time in record
                        // order, and callback gets the ride id only after the last save returns;
                        // with no records it is called straight away.
                        Timber.d("$activity")
                        // Store it.
                        repository.saveActivity(activity)
                    }
                    // Say we are done.
                    callback.onLoaded(rideId)
                }
            }
