/*
 * Parses JSON text into an element tree over one shared tokenizer, whose position is the only
 * state passed between reads. read runs the value reader once and then requires the end of input.
 * readLiteral, readContainer and readArray each consume exactly one value, starting at its first
 * token.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/**
 * Reads JSON text into a JsonElement tree (the json library's tree reader is internal). The next
 * token picks the read, in JsonValueReader; values inside objects are read through the recursion
 * scope, so deep nesting does not grow the stack.
 */
class JsonParser(text: String) {
    @JvmField val tokenizer = JsonTokenizer(text)
    private val reader = JsonValueReader(this)
    private val readValue = DeepRecursiveFunction<Unit, JsonElement> { with(reader) { readJsonValue() } }

    /** Reads the whole text as one value. */
    fun read(): JsonElement {
        val element = readValue(Unit)
        // Trailing tokens are rejected: the text 1 2 reads 1, then finds a literal rather than
        // code 10 and fails.
        if (tokenizer.peekToken() != 10.toByte()) tokenizer.fail("Expected the end of the input")
        return element
    }

    /** A string, or a bare literal (null gives JsonNull); both keep their text as written. */
    @OptIn(ExperimentalSerializationApi::class)
    fun readLiteral(isString: Boolean): JsonElement {
        if (isString) return JsonPrimitive(tokenizer.consumeString())
        val content = tokenizer.consumeLiteral()
        // Only the exact text null becomes JsonNull; 12.50 stays an unquoted literal with its
        // digits as written.
        return if (content == "null") JsonNull else JsonUnquotedLiteral(content)
    }

    /** Reads an object, each value by the scope's recursive call. */
    val readContainer: suspend DeepRecursiveScope<Unit, JsonElement>.() -> JsonElement = {
        tokenizer.consume(6)
        val entries = LinkedHashMap<String, JsonElement>()
        while (tokenizer.peekToken() != 7.toByte()) {
            // A comma is required before every entry but the first, so an object with a trailing
            // comma fails when the key read meets the closing brace.
            if (entries.isNotEmpty()) tokenizer.consume(4)
            val key = tokenizer.consumeString()
            tokenizer.consume(5)
            // A repeated key overwrites the earlier value but keeps its first place in the
            // LinkedHashMap order.
            entries[key] = callRecursive(Unit)
        }
        tokenizer.consume(7)
        JsonObject(entries)
    }

    fun readArray(): JsonElement {
        tokenizer.consume(8)
        val items = ArrayList<JsonElement>()
        while (tokenizer.peekToken() != 9.toByte()) {
            if (items.isNotEmpty()) tokenizer.consume(4)
            items += readValue(Unit)
        }
        tokenizer.consume(9)
        return JsonArray(items)
    }
}
