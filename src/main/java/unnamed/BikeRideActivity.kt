package unnamed

import kotlin.time.Instant
import kotlinx.datetime.LocalDate

/**
 * A row of the activitywithbikeandridedata view: an activity with its bike and ride.
 */
data class BikeRideActivity(
    @JvmField val bikeName: String?,
    @JvmField val bikeUid: Long?,
    @JvmField val bikeIsActive: Boolean?,
    @JvmField val rideName: String?,
    @JvmField val rideLevel: Int?,
    @JvmField val rideIsCompleted: Boolean?,
    @JvmField val rideCompletedInstant: Instant?,
    @JvmField val activityTitle: String,
    @JvmField val activityDescription: String,
    @JvmField val activityIsCompleted: Boolean,
    @JvmField val activityRideUid: Long?,
    @JvmField val activityCreatedInstant: Instant,
    @JvmField val activityDueDate: LocalDate?,
    @JvmField val activityDoneInstant: Instant?,
    @JvmField val activityIsEbikeSpecific: Boolean,
    @JvmField val activityRideLevel: Int?,
    @JvmField val activityComponentUid: Long?,
    @JvmField val activityUid: Long,
)
