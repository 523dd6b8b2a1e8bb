package unnamed

/**
 * A width and a height.
 */
data class Size(@JvmField val width: Float, @JvmField val height: Float)
