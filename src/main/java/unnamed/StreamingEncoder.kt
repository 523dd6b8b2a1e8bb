/*
 * Serialises one value per call: the value is first encoded to a whole JSON string with the held
 * Json settings, then written to the composer's writer in one write.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Encodes a value as JSON with the given Json settings into its composer's writer; the encoding
 * itself is kotlinx.serialization's.
 */
class StreamingEncoder(
    private val composer: WriterComposer,
    private val json: Json,
    private val mode: EncodeMode,
    private val modeCache: Array<StreamingEncoder?>,
) {
    fun <T> encodeValue(serializer: SerializationStrategy<T>, value: T) {
        // Records this encoder in the cache slot at its mode's ordinal before writing.
        modeCache[mode.ordinal] = this
        composer.writer.write(json.encodeToString(serializer, value))
    }
}
