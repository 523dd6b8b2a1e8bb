package unnamed

import android.widget.EdgeEffect

/** The stretch calls that EdgeEffect has from API 31. */
object EdgeEffectApi31 {
    fun getDistance(effect: EdgeEffect): Float = effect.distance

    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}
