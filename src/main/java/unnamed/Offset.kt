/*
 * Both coordinates share one long, so equals and hashCode compare raw bits, and x and y unpack
 * them on each read. As a result, 0f and -0f give unequal offsets.
 */
package unnamed

/**
 * A position packed into one long, as Compose's Offset: the bits of the x float in the high 32
 * bits, those of the y float in the low 32. [Unspecified] is the packed (NaN, NaN).
 */
class Offset(@JvmField val packed: Long) {
    /**
     * The bits of y are masked so that their sign extension cannot spill into x; for example, (1f,
     * 2f) packs to 0x3F80000040000000.
     */
    constructor(x: Float, y: Float) :
        this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    /** False only for the (NaN, NaN) marker, whatever the sign bits. */
    val isSpecified: Boolean get() = (packed and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L

    override fun equals(other: Any?): Boolean = other is Offset && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmField val Unspecified = Offset(0x7FC000007FC00000L)
        @JvmField val Zero = Offset(0L)
    }
}
