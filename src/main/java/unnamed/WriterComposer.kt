package unnamed

/**
 * Writes an encoder's JSON text into a writer.
 */
class WriterComposer(@JvmField val writer: JsonTextWriter)
