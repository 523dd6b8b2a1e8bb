package unnamed

import kotlinx.serialization.Serializable

/**
 * A component's wear level as stored in wear_level; the stored text is kept as it is.
 */
@Serializable
data class WearLevel(@JvmField val value: String)
