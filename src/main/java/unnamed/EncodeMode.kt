package unnamed

/**
 * The JSON structure an encoder starts with.
 */
enum class EncodeMode {
    OBJ,
}
