package unnamed

import kotlinx.serialization.json.JsonElement

/** The recursion scope JsonValueReader reads in: kotlin's DeepRecursiveScope, from Unit to a JsonElement. */
typealias ReaderScope = DeepRecursiveScope<Unit, JsonElement>
