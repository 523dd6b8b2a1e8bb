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
 * @property ride Optional bike whose id is attached to the ride and its activities.
 * @property dataSource Data source holding the journey information.
 * @property callback Receives the id of the new ride.
 * @property includeHidden True if hidden records are copied as well.
 */
class RideStarter(
    private val context: Context,
    private val rideLevel: Int,
    private val ride: Bike?,
    private val dataSource: MainViewModel,
    private val callback: LoadCallback,
    private val includeHidden: Boolean?) {

    /**
     * The callback is notified of the new ride's id via [LoadCallback].
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val bitStream = dataSource.repository
        // Levels outside 1 to 3 get the unknown-level name rather than failing.
        val journeyNameTemplate = when (rideLevel) {
            1 -> context.getString(R.string.ride_level_quick_ride)
            2 -> context.getString(R.string.ride_level_day_out)
            3 -> context.getString(R.string.ride_level_holidays)
            else -> context.getString(R.string.ride_level_unknown)
        }
        val timezone = TimeZone.currentSystemDefault()

        // Name the ride after its level and the current date.
        val journeyName = journeyNameTemplate + " - " +
                Clock.System.now()
                .toLocalDateInTz(timezone)
                .toUIString()
        // The timestamp comes from a second clock read, separate from the one used for the date in
        // the name.
        val timestampInfo = Clock.System.now()

        // Work out any bike information
        val bikeId = ride?.id

        // Get the wrapper.
        val journey = Ride(journeyName, rideLevel, false,
            bikeId, timestampInfo, null, 0L)
        Timber.d("$journey")
        // The id returned by the insert links every copied activity to this ride. That is why the
        // insert must run before the records are copied.
        val journeyId = bitStream.dao.let { dao ->
            performSuspending(dao.database, false, true) {
                dao.insertRide(journey)
            }
        }

        // Get the records
        val records = bitStream.dao.let { dao ->
            performSuspending(dao.database, true, false) {
                dao.getRecordsForLevel(rideLevel)
            }
        }

        Timber.d("${records.size}")

        // Process each in turn.
        records
            .filter { it.isEbikeSpecific == false || includeHidden ==  true }
            .forEach { journeyRecord ->
                // Get the summary info
                val vehicleId = ride?.id
                // Each activity takes the ride's createdAt and the optional bike id, so all copies
                // share one creation time.
                val summary = ActivityRecord(
                    journeyRecord.title, journeyRecord.description, false,
                    vehicleId, journeyRecord.isEbikeSpecific, journeyRecord.rideLevel,
                    null, journeyId, journey.createdAt, null, null, 0L)

                        Timber.d("$summary")
                        // Store it.
                        bitStream.saveActivity(summary)
                    }
                    // Say we are done.
                    callback.onLoaded(journeyId)
                }
            }
