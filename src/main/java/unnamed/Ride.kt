package unnamed

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * A row of the ride table: a ride of a level (1 quick ride, 2 day out, 3 holidays), optionally on
 * a bike.
 */
@Serializable
data class Ride(
    @JvmField val name: String,
    @JvmField val level: Int,
    @JvmField val isCompleted: Boolean,
    @JvmField val bikeUid: Long?,
    @JvmField val createdAt: Instant,
    @JvmField val completedInstant: Instant?,
    @JvmField val id: Long,
)
