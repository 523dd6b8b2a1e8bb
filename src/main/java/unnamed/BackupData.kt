package unnamed

import kotlinx.serialization.Serializable

/**
 * The content of a backup file: the rides, activities (bookings), template activities (trips),
 * components (stops) and bikes. Files written before rides were backed up lack "rides".
 */
@Serializable
data class BackupData(
    val rides: List<Ride>?,
    val bookings: List<ActivityRecord>? = null,
    val trips: List<TemplateActivity>? = null,
    val stops: List<Component>? = null,
    val bikes: List<Bike>? = null,
)
