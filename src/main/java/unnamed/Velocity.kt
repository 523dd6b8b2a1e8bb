/*
 * Two-axis speed; minus subtracts per axis, e.g. (5, 3) minus (2, 1) gives (3, 2).
 */
package unnamed

/** A speed in pixels per second along x and y (Compose's Velocity). */
data class Velocity(val x: Float, val y: Float) {
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
}
