package unnamed

/**
 * A width and a height.
 */
data class Size(@JvmField val width: Float, @JvmField val height: Float) {
    /** True when either side is 0 or less. */
    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    /** The middle of the area. */
    val center: Offset
        get() = Offset(width / 2f, height / 2f)
}
