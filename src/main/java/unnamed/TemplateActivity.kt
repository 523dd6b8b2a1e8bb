package unnamed

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of the templateactivity table: an activity that a ride of its level copies. Backup files and
 * the shipped template activities keep the ride level, title, description and e-bike flag under
 * the keys ascent, record, distance and hidden.
 */
@Serializable
data class TemplateActivity(
    @SerialName("ascent") @JvmField val rideLevel: Int?,
    @SerialName("record") @JvmField val title: String,
    @SerialName("distance") @JvmField val description: String,
    @SerialName("hidden") @JvmField val isEbikeSpecific: Boolean,
    @JvmField val type: TemplateType,
    @Serializable(with = LocaleSerializer::class) @JvmField val locale: Locale,
    @JvmField val id: Long,
)
