package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A row of the component table (and of the retired and shelved component views over it).
 */
@Serializable
data class Component(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val acquisitionDate: LocalDate?,
    @JvmField val firstUseDate: LocalDate?,
    @JvmField val lastCheckDate: LocalDate?,
    @JvmField val lastCheckMileage: Int?,
    @JvmField val currentMileage: Int?,
    @JvmField val mileageOffset: Int?,
    @JvmField val bikeUid: Long?,
    @JvmField val titleForAutomaticActivities: String?,
    @JvmField val wearLevel: WearLevel?,
    @JvmField val retirementDate: LocalDate?,
    @JvmField val retirementReason: RetirementReason?,
    @JvmField val checkIntervalMiles: Int?,
    @JvmField val checkIntervalDays: Int?,
    @JvmField val notifyWhenActivityCreated: Boolean,
    @JvmField val lastCheckNotificationMileage: Int?,
    @JvmField val lastCheckNotificationDate: LocalDate?,
    @JvmField val id: Long,
)
