/*
 * Each test builds BikeDatabaseQueries or QueryDispatcher with a kind number and calls invoke with
 * an argument of the type that kind expects. The result comes back as Any and is cast or compared
 * directly. For the date formats, the kinds run inside kotlinx-datetime format builders, so what
 * they add is checked by parsing and formatting real values.
 */
package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The query lambdas' kinds that are not database work: character checks, JSON and date formats, popup steps. */
class QueryKindsTest {
    @Test
    fun characterChecksOfTheIsoParser() {
        // invoke returns Any, so the cast to Boolean fails at once if a character kind returns
        // something else.
        fun check(kind: Int, c: Char) = BikeDatabaseQueries(kind).invoke(c) as Boolean
        assertTrue(check(1, '-') && check(2, '-') && !check(1, ':'))
        assertTrue(check(3, 'T') && check(3, 't') && !check(3, ' '))
        assertTrue(check(4, ':') && check(5, ':') && !check(5, '-'))
        // Kind 6 passes only ASCII digits; the Arabic-Indic three is a Unicode digit but is
        // rejected.
        assertTrue(check(6, '0') && check(6, '9') && !check(6, ':') && !check(6, '٣'))
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Test
    fun jsonElementDescriptorAndEntryText() {
        val descriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
            // Kind 7 adds element descriptors to the builder it receives, and the order it adds
            // them in is the element order checked below.
            BikeDatabaseQueries(7).invoke(this)
        }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), descriptor.elementNames.toList())
        assertEquals("kotlinx.serialization.json.JsonLiteral", descriptor.getElementDescriptor(2).serialName)
        // Kind 8 writes the entry as a JSON member: the key in quotes with its own quote mark
        // escaped by a backslash, then a colon and the value 1.
        assertEquals("\"a\\\"b\":1", BikeDatabaseQueries(8).invoke(java.util.AbstractMap.SimpleEntry("a\"b", JsonPrimitive(1))))

        // Because this starts as a non-null value, the null check below passes only if kind 0
        // really called the emitter with null.
        var resumed: Any? = "not yet"
        BikeDatabaseQueries(0).invoke(Emitter { resumed = it })
        assertEquals(null, resumed)
    }

    @Test
    fun isoTimeFormatPieces() {
        val time = LocalTime.Format {
            hour(); char(':'); minute()
            // In alternativeParsing, kind 23 is a parse-only alternative and kind 24, wrapped in
            // optional, is the primary used for formatting. So seconds with a fraction are
            // printed, and they may be left out when parsing.
            alternativeParsing({ QueryDispatcher(23).invoke(this) }) { optional { QueryDispatcher(24).invoke(this) } }
        }
        assertEquals(LocalTime(10, 15, 30, 500_000_000), time.parse("10:15:30.5"))
        assertEquals(LocalTime(10, 15), time.parse("10:15"))
        assertEquals("10:15:30.25", time.format(LocalTime(10, 15, 30, 250_000_000)))

        val dateTime = LocalDateTime.Format {
            year(); char('-'); monthNumber(); char('-'); day()
            alternativeParsing({ QueryDispatcher(21).invoke(this) }) { QueryDispatcher(22).invoke(this) }
            hour(); char(':'); minute()
        }
        // Both letters are accepted between the date and the time, so the two parses give the same
        // value.
        assertEquals(dateTime.parse("2024-05-01T10:15"), dateTime.parse("2024-05-01t10:15"))
    }

    @Test
    fun savedValuesKeysAndFixedResults() {
        // The second number is cut down to 5, so 5.9 still ends the range at 5.
        assertEquals(2..5, QueryDispatcher(9).invoke(listOf(2, 5.9)))
        assertEquals(Size(3f, 4f), QueryDispatcher(13).invoke(listOf(3, 4)))
        assertEquals(listOf(Defaults.NONE, -1, null), listOf(10, 11, 12).map { QueryDispatcher(it).invoke(null) })
        assertEquals("List", QueryDispatcher(18).invoke(PaneEntry(mapOf("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole" to PaneRole("List")))))
        // A plain string under the role key is not a PaneRole, so kind 18 returns null instead of
        // a name.
        assertEquals(null, QueryDispatcher(18).invoke(PaneEntry(mapOf("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole" to "List"))))
        val ride = RideTotals(null, null, null, null, null, null, null, null, 42, 0, 0)
        assertEquals("ride.42", QueryDispatcher(20).invoke(ride))
        assertFalse(QueryDispatcher(19).invoke(PropertyReceiver { _, _ -> }) == null)
    }

    @Test
    fun popupPositionsAgainstAnchorAndWindow() {
        val window = (400L shl 32) or 800L
        // The popup width is the high half, 100. With the anchor at 50..170, the start is 50 and
        // the end is 170 - 100 = 70. In the right-to-left case the start is 350 - 100 = 250 and
        // the window's right edge is 400 - 100 = 300.
        val width = (100L shl 32) or 50L
        // An anchor left of the window's middle: start, end, then the window's left edge.
        assertEquals(listOf(50, 70, 0), QueryDispatcher(99).invoke(PopupPositionRequest(Anchor(50, 0, 170, 40), window, width, LayoutDirectionKind.Ltr)))
        // Right of the middle in a right-to-left layout: the window's right edge last.
        assertEquals(listOf(250, 200, 300), QueryDispatcher(99).invoke(PopupPositionRequest(Anchor(200, 0, 350, 40), window, width, LayoutDirectionKind.Rtl)))
    }
}
