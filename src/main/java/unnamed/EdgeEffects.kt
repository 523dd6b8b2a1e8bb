package unnamed

import android.content.Context
import android.hardware.SensorManager
import android.os.Build
import android.view.ViewConfiguration
import android.widget.EdgeEffect
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * The four EdgeEffects of an overscroll area, made on first use in [color] and sized to
 * [edgeSize]: top and bottom take it as it is, left and right turned by 90 degrees.
 */
class EdgeEffects(private val context: Context, private val color: Int) {
    var top: EdgeEffect? = null
        private set
    var bottom: EdgeEffect? = null
        private set
    var left: EdgeEffect? = null
        private set
    var right: EdgeEffect? = null
        private set

    var edgeSize = IntSize(0, 0)
        set(value) {
            field = value
            top?.setSize(value.width, value.height)
            bottom?.setSize(value.width, value.height)
            left?.setSize(value.height, value.width)
            right?.setSize(value.height, value.width)
        }

    fun topOrNew(): EdgeEffect = top ?: create(edgeSize.width, edgeSize.height).also { top = it }

    fun bottomOrNew(): EdgeEffect = bottom ?: create(edgeSize.width, edgeSize.height).also { bottom = it }

    fun leftOrNew(): EdgeEffect = left ?: create(edgeSize.height, edgeSize.width).also { left = it }

    fun rightOrNew(): EdgeEffect = right ?: create(edgeSize.height, edgeSize.width).also { right = it }

    private fun create(width: Int, height: Int) = EdgeEffect(context).apply {
        color = this@EdgeEffects.color
        setSize(width, height)
    }

    companion object {
        /** The effect exists and is stretched (a stretch exists from API 31 only). */
        fun isActive(effect: EdgeEffect?): Boolean =
            effect != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(effect) != 0f
    }
}

/** A packed Compose colour of the sRGB space as an ARGB int: its high 32 bits. */
fun toArgb(color: Long): Int = (color ushr 32).toInt()

/**
 * Lets a stretched [effect] take a fling of [velocity] going back toward rest: when the fling
 * would not travel past the stretch ([size] times its distance), the effect absorbs it and the
 * whole velocity is consumed; otherwise nothing is, and the content flings.
 */
fun consumeEdgeEffectFling(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
    val stretch = EdgeEffectApi31.getDistance(effect) * size
    if (flingDistance(velocity, density) <= stretch) {
        effect.onAbsorb(velocity.roundToInt())
        return velocity
    }
    return 0f
}

/** How far a fling of [velocity] travels before friction stops it, as Android's OverScroller works it out. */
private fun flingDistance(velocity: Float, density: Density): Double {
    val friction = ViewConfiguration.getScrollFriction().toDouble()
    val physicalCoefficient = SensorManager.GRAVITY_EARTH * 39.37 * 160.0 * density.density * 0.84
    val deceleration = ln(0.78) / ln(0.9)
    val splineDeceleration = ln(0.35 * abs(velocity) / (friction * physicalCoefficient))
    return friction * physicalCoefficient * exp(deceleration / (deceleration - 1.0) * splineDeceleration)
}
