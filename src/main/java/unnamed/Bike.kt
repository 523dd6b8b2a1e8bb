package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A row of the bike table.
 */
@Serializable
data class Bike(
    @JvmField val name: String,
    @JvmField val buildDate: LocalDate,
    @JvmField val mileage: Int,
    @JvmField val lastUsedDate: LocalDate?,
    @JvmField val isElectric: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val retirementDate: LocalDate?,
    @JvmField val stravaGearId: String?,
    @JvmField val intervalsGearId: String?,
    @JvmField val id: Long,
)
