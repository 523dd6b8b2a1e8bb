/*
 * toVector casts its input to Offset, and fromVector reads only the first two vector entries.
 */
package unnamed

/** Animates an [Offset] as its x and y; Unspecified goes through as (NaN, NaN). */
object OffsetConverter : VectorConverter {
    override fun toVector(value: Any?): FloatArray = (value as Offset).let { floatArrayOf(it.x, it.y) }

    override fun fromVector(vector: FloatArray): Any? = Offset(vector[0], vector[1])
}
