/*
 * Static, stateless conversions between stored text and typed values, used in pairs: each
 * from-function writes text that the matching to-function reads back. Null maps to null in both
 * directions, and blank date text also reads as null.
 */
package unnamed

import kotlin.time.Instant
import kotlinx.datetime.LocalDate

/**
 * The database's column converters: instants as ISO-8601 text, dates as yyyy-MM-dd, wear levels
 * and retirement reasons as their stored text. Text that does not parse reads as null.
 */
object DateConverters {
    @JvmStatic
    fun toInstant(value: String?): Instant? = value?.let { Instant.parseOrNull(it) }

    @JvmStatic
    fun fromInstant(value: Instant?): String? = value?.toString()

    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? =
        if (value == null || value.isBlank()) null else runCatching { LocalDate.parse(value) }.getOrNull()

    @JvmStatic
    fun fromLocalDate(value: LocalDate?): String? = value?.toString()

    @JvmStatic
    fun toWearLevel(value: String?): WearLevel? = value?.let { WearLevel(it) }

    @JvmStatic
    fun toRetirementReason(value: String?): RetirementReason? = value?.let { RetirementReason(it) }
}
