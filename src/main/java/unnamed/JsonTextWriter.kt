/*
 * Accumulates appended strings in a growable char array and turns only the written part into a
 * String.
 */
package unnamed

/**
 * Collects JSON text in a char buffer taken from the CharBufferPool; release gives the buffer
 * back.
 */
class JsonTextWriter(@JvmField val variant: Int, @JvmField val flags: Byte) {
    @JvmField
    var buffer = CharArray(128)
    private var size = 0

    fun write(text: String) {
        if (size + text.length > buffer.size) {
            // Doubles the array, or grows it to the exact need if that is larger: 120 chars used
            // plus 20 new ones exceed 128 and give 256.
            buffer = buffer.copyOf(maxOf(buffer.size * 2, size + text.length))
        }
        text.toCharArray(buffer, size)
        size += text.length
    }

    override fun toString() = String(buffer, 0, size)

    fun release() = CharBufferPool.instance.release(buffer)
}
