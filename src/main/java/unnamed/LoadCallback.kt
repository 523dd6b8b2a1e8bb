/*
 * Declares a single-method callback that receives a stored ride's id.
 */
package unnamed

/**
 * Told the id of a ride once it and its activities are stored.
 */
fun interface LoadCallback {
    fun onLoaded(rideId: Long)
}
