/*
 * Expects JsonParser to build the same tree as the library's own parser, through escapes,
 * exponents, nested empty containers and surrounding spaces. A trailing comma, a stray closing
 * bracket or a missing value must fail with a fixed message.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonValueReaderTest {
    @Test
    fun readsObjectsArraysAndLiteralsAsTheLibraryDoes() {
        val text = """ {"name":"a\"b\u00e9\n", "list":[1, -2.5e3, true, null, [], {"x":[{}]}], "empty":{}} """
        assertEquals(Json.parseToJsonElement(text), JsonParser(text).read())
    }

    @Test
    fun anUnexpectedTokenFails() {
        for (text in listOf("[1,]", "]", "{\"a\":}")) {
            val e = assertThrows(SerializationException::class.java) { JsonParser(text).read() }
            assertTrue(e.message, e.message!!.startsWith("Can't begin reading element, unexpected token"))
        }
    }
}
