package unnamed

import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A row of the activity table: one maintenance activity, optionally for a bike, a component or a
 * ride.
 */
@Serializable
data class ActivityRecord(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val isCompleted: Boolean,
    @JvmField val bikeUid: Long?,
    @JvmField val isEbikeSpecific: Boolean,
    @JvmField val rideLevel: Int?,
    @JvmField val componentUid: Long?,
    @JvmField val rideUid: Long?,
    @JvmField val createdInstant: Instant,
    @JvmField val dueDate: LocalDate?,
    @JvmField val doneInstant: Instant?,
    @JvmField val id: Long,
)
