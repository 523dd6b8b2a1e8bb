/*
 * Maps an animated value to a float array and back, for interpolation.
 */
package unnamed

/** Turns an animated value into floats and back (Compose's TwoWayConverter). */
interface VectorConverter {
    fun toVector(value: Any?): FloatArray

    fun fromVector(vector: FloatArray): Any?
}
