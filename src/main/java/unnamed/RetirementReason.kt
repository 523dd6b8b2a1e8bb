package unnamed

import kotlinx.serialization.Serializable

/**
 * Why a component was retired, as stored in retirement_reason; the stored text is kept as it is.
 */
@Serializable
data class RetirementReason(@JvmField val value: String)
