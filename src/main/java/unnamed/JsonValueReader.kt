package unnamed

import kotlinx.serialization.json.JsonElement

class JsonValueReader(private val parser: JsonParser) {

    /**
     * Reads the next element, chosen by the tokenizer's byte code for the upcoming token.
     */
    suspend fun DeepRecursiveScope<Unit, JsonElement>.readJsonValue(): JsonElement {
        with(parser.tokenizer) {
            // Any byte other than these four fails. readLiteral gets true only for code 1.
            return when (peekToken()) {
                1.toByte() -> parser.readLiteral(true)
                0.toByte() -> parser.readLiteral(false)
                6.toByte() -> parser.readContainer(this@readJsonValue)
                8.toByte() -> parser.readArray()
                else -> fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
