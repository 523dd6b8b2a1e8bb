package unnamed

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

/** The calendar date of this instant in the time zone. */
fun Instant.toLocalDateInTz(timeZone: TimeZone): LocalDate = toLocalDateTime(timeZone).date

/** The date as the app shows it: the medium date style of the default locale. */
fun LocalDate.toUIString(): String = toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
