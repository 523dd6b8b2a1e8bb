/*
 * Checks the hand-written serializers on Json.Default. JsonLiteralSerializer writes string
 * literals quoted and other content as the first JSON kind it parses as; it reads literals back
 * and rejects other elements with a message naming the element's class and the input.
 * ItemSerializers hands out one shared serializer for whole JSON trees, and UtcOffsetSerializer
 * uses ISO offset text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.ZoneOffset;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonLiteral;
import org.junit.Test;

public class JsonAndDatesTest {
    private final Json json = Json.Default;

    @Test
    public void jsonLiteralIsWrittenAsTheFirstKindItReadsAs() {
        KSerializer serializer = JsonLiteralSerializer.INSTANCE;
        assertEquals("\"5\"", json.encodeToString(serializer, new JsonLiteral("5", true, null)));
        assertEquals("5", json.encodeToString(serializer, new JsonLiteral("5", false, null)));
        // A number past Long.MAX_VALUE is still written bare, so unquoted integers are not limited
        // to the Long range.
        assertEquals("18446744073709551615", json.encodeToString(serializer, new JsonLiteral("18446744073709551615", false, null)));
        assertEquals("1.5", json.encodeToString(serializer, new JsonLiteral("1.5", false, null)));
        assertEquals("true", json.encodeToString(serializer, new JsonLiteral("true", false, null)));
        // Content that is not exactly a JSON keyword falls back to a quoted string, even when the
        // literal is not marked as a string.
        assertEquals("\"True\"", json.encodeToString(serializer, new JsonLiteral("True", false, null)));
    }

    @Test
    public void jsonLiteralIsReadBackAndAnyOtherElementFails() {
        KSerializer serializer = JsonLiteralSerializer.INSTANCE;
        assertEquals(new JsonLiteral("42", false, null), json.decodeFromString(serializer, "42"));
        // Reading records whether the text was quoted in the literal's string flag, so 42 and "42"
        // decode to unequal literals.
        assertEquals(new JsonLiteral("42", true, null), json.decodeFromString(serializer, "\"42\""));
        JsonDecodingException e = assertThrows(JsonDecodingException.class, () -> json.decodeFromString(serializer, "{\"a\":1}"));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Unexpected JSON element, expected JsonLiteral, had class kotlinx.serialization.json.JsonObject"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("\nJSON input: {\"a\":1}"));
    }

    @Test
    public void itemSerializerIsOneSerializerOfJsonTrees() {
        KSerializer serializer = new ItemSerializers().serializer();
        assertSame(serializer, new ItemSerializers().serializer());
        String text = "[1,{\"a\":null,\"b\":\"x\"}]";
        // Encoding the decoded tree reproduces the text exactly, keeping array order, object key
        // order and explicit nulls.
        assertEquals(text, json.encodeToString(serializer, json.decodeFromString(serializer, text)));
    }

    @Test
    public void utcOffsetIsWrittenAsIsoTextAndParsedBack() {
        UtcOffset offset = new UtcOffset(ZoneOffset.ofHoursMinutes(1, 30));
        assertEquals("\"+01:30\"", json.encodeToString(UtcOffsetSerializer.instance, offset));
        assertEquals(offset, json.decodeFromString(UtcOffsetSerializer.instance, "\"+01:30\""));
        // A lowercase z is accepted as the zero offset, while +25:00 lies outside the valid hour
        // range and fails with DateTimeFormatException.
        assertEquals(0, ((UtcOffset) json.decodeFromString(UtcOffsetSerializer.instance, "\"z\"")).getTotalSeconds());
        assertThrows(DateTimeFormatException.class, () -> json.decodeFromString(UtcOffsetSerializer.instance, "\"+25:00\""));
    }
}
