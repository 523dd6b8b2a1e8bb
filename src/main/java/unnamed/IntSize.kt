package unnamed

/** A size in whole pixels (Compose's IntSize). */
data class IntSize(val width: Int, val height: Int)
