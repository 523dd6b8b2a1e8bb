package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * A row of the templateactivity table: an activity that a ride of its level copies. The property
 * names are the ones its readers use: record is the title, distance the description, hidden the
 * e-bike-specific flag and ascent the ride level.
 */
@Serializable
data class TemplateActivity(
    @JvmField val ascent: Int?,
    @JvmField val record: String,
    @JvmField val distance: String,
    @JvmField val hidden: Boolean,
    @JvmField val type: TemplateType,
    @Serializable(with = LocaleSerializer::class) @JvmField val locale: Locale,
    @JvmField val id: Long,
)
