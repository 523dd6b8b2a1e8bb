package unnamed

import kotlin.time.Instant

/**
 * A row of the ridewithbikeandactivitytotals view: a ride with its bike and activity counts.
 */
data class RideTotals(
    @JvmField val bikeName: String?,
    @JvmField val bikeUid: Long?,
    @JvmField val bikeIsActive: Boolean?,
    @JvmField val rideName: String?,
    @JvmField val rideLevel: Int?,
    @JvmField val rideCreatedInstant: Instant?,
    @JvmField val rideIsCompleted: Boolean?,
    @JvmField val rideCompletedInstant: Instant?,
    @JvmField val rideUid: Long,
    @JvmField val activityNumberTotal: Int,
    @JvmField val activityNumberCompleted: Int,
)
