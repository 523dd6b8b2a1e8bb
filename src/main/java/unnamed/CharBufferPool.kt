/*
 * release keeps a buffer only while the running total stays under 2,097,152 chars, and it holds
 * the pool's lock while doing so.
 */
package unnamed

/**
 * Char buffers kept for reuse by JSON writers, with the total of their sizes.
 */
class CharBufferPool {
    @JvmField
    val arrays = ArrayDeque<CharArray>()

    @JvmField
    var totalSize = 0

    fun release(array: CharArray) = synchronized(this) {
        // Sizes count chars, so a total of 2,000,000 plus a 97,152-char buffer reaches the limit
        // exactly, and that buffer is dropped.
        if (totalSize + array.size < MAX_TOTAL_SIZE) {
            totalSize += array.size
            arrays.addLast(array)
        }
    }

    companion object {
        private const val MAX_TOTAL_SIZE = 2 * 1024 * 1024

        @JvmField
        val instance = CharBufferPool()
    }
}
