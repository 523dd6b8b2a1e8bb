/*
 * Drives four platform EdgeEffects around an overscroll area, turning scroll deltas into pulls,
 * flings into consumed or absorbed velocity, and size changes into releases. The controller owns
 * the shared state (size, pointerPosition and edgeEffects), and the OverscrollNode built in init
 * is handed this controller. Each visible change ends in notifyChanged, which writes
 * animationState so its readers are invalidated. setSize should run before any pull or before
 * reading pointerPosition, because both divide by size.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.math.roundToInt

/**
 * Drives the [EdgeEffect]s of an overscroll area: pulls, fling absorption, release and resizing.
 */
class EdgeEffectController(
    context: Context,
    val density: Density,
    color: Long,
    spring: SpringSpec<Float>,
) {
    /**
     * The Long color is converted to ARGB once, when the effects container is created.
     */
    val edgeEffects = EdgeEffects(context, toArgb(color))
    val nestedScrollConnection: NestedScrollConnection
    /**
     * neverEqualPolicy makes every write of Unit count as a change, so each notifyChanged
     * invalidates readers even though the value never differs.
     */
    val animationState: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    init {
        val nestedScrollState = PointerInputNode(null, null, ChangeListener(this))
        nestedScrollConnection =
                when {
                    // On SDK 31 and above the node is built without the spring; older versions
                    // also receive the spring.
                    Build.VERSION.SDK_INT >= 31 -> OverscrollNode(
                        nestedScrollState,
                        this,
                        edgeEffects
                    )

                    else -> OverscrollNode(
                        nestedScrollState,
                            controller = this,
                            edgeEffect = edgeEffects,
                            spring = spring,
                        )
                }
    }

    /**
     * Calls onRelease on each edge that exists, then notifies only if at least one of them is
     * still animating afterwards. When every edge is absent or finished, no invalidation happens.
     */
    fun releaseAll() {
        var released = false

        edgeEffects.top?.let {
            it.onRelease()
            released = !it.isFinished || released
        }

        edgeEffects.bottom?.let {
            it.onRelease()
            released = !it.isFinished || released
        }

        edgeEffects.left?.let {
            it.onRelease()
            released = !it.isFinished || released
        }
        edgeEffects.right?.let {
            it.onRelease()
            released = !it.isFinished || released
        }

        if (released) {
            notifyChanged()
        }
    }


    /**
     * From 0x0 to 100x200, edgeSize is set but nothing is released. From 100x200 to 100x300,
     * edgeSize is set and all effects are released. With the same size, nothing happens.
     */
    fun setSize(newSize: Size) {
        // This has to be read before size is overwritten below, otherwise the first real size
        // could not be told apart.
        val initial = size == Size(0f, 0f)
        val equal = size == newSize
        size = newSize

        // the edge effects get the new size rounded to whole pixels
        if (!equal) edgeEffects.edgeSize = IntSize(newSize.width.roundToInt(), newSize.height.roundToInt())

        if (!initial && !equal) {
            releaseAll()
        }
    }

    /**
     * Lets stretched [EdgeEffect]s consume [velocity] first, invokes [performFling] with the rest and lets the
     * edge effects absorb what the fling leaves over.
     */
    suspend fun consumeFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        // With an empty area the edges are left untouched and the whole velocity goes to the
        // fling.
        if (size.isEmpty()) {
            performFling(velocity)
            return
        }

        // A stretched edge consumes velocity only when the fling moves away from that edge. The
        // right and bottom cases negate both the input and the result, so the helper always
        // receives a negative velocity.
        val consumedByEdges = Velocity(
            if (EdgeEffects.isActive(edgeEffects.left) && velocity.x < 0f) {
                consumeEdgeEffectFling(edgeEffects.leftOrNew(), velocity.x, size.width, density)
            } else if (EdgeEffects.isActive(edgeEffects.right) && velocity.x > 0f) {
                -consumeEdgeEffectFling(edgeEffects.rightOrNew(), -velocity.x, size.width, density)
            } else {
                0f
            },
            if (EdgeEffects.isActive(edgeEffects.top) && velocity.y < 0f) {
                consumeEdgeEffectFling(edgeEffects.topOrNew(), velocity.y, size.height, density)
            } else if (EdgeEffects.isActive(edgeEffects.bottom) && velocity.y > 0f) {
                -consumeEdgeEffectFling(edgeEffects.bottomOrNew(), -velocity.y, size.height, density)
            } else {
                0f
            },
        )
        if (consumedByEdges != Velocity(0f, 0f)) {
            notifyChanged()
        }

        // For example, velocity.x = -800 of which the left edge took -300 leaves remaining.x =
        // -500. If the fling consumes -400, leftover.x is -100, which the right edge absorbs as
        // 100.
        val remaining = velocity - consumedByEdges
        val consumed = performFling(remaining)
        val leftover = remaining - consumed

        // This is the only write of absorbing in this file, and it clears the flag once every
        // fling has run.
        absorbing = false

        if (leftover.x > 0f) {
            val effect = edgeEffects.leftOrNew()
            val absorbVelocity = leftover.x.roundToInt()
            // SDK 31+ absorbs unconditionally; older versions absorb only into a finished effect,
            // so an animation already under way is not restarted.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.x < 0f) {
            val effect = edgeEffects.rightOrNew()
            // The minus applies after roundToInt, so -1234.6 becomes -1235 and then 1235; absorb
            // always receives a positive velocity.
            val absorbVelocity = -leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }

        if (leftover.y > 0f) {
            val effect = edgeEffects.topOrNew()
            val absorbVelocity = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.y < 0f) {
            val effect = edgeEffects.bottomOrNew()
            val absorbVelocity = -leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }

        // Lets any edge that is still pulled relax after the fling and notifies if one keeps
        // animating.
        releaseAll()
    }
    /**
     * Set to false at the end of each consumeFling.
     */
    var absorbing: Boolean = false
    /**
       * Last pointer position. Reading it gives the position as a fraction of [size], using the center of
 * [size] while the position is unspecified.
 */
var pointerPosition = Offset.Unspecified
get() {
    // An unspecified position falls back to the centre, which reads as (0.5, 0.5). Position (30,
    // 150) in a 120x300 area reads as (0.25, 0.5). With a 0x0 size the float division yields NaN
    // or infinity rather than throwing.
    val realOffset =
            if (field.isSpecified) {
                field
            } else {
                size.center
            }

    return Offset(
        realOffset.x / size.width,
        realOffset.y / size.height,
    )
}




         /**
          * Because enabled is always true here, every call writes animationState.
          */
         fun notifyChanged() {
           if (enabled) {
        animationState.value = Unit
}
       }
       /**
        * True if any existing edge has a nonzero stretch distance. Below SDK 31 distance is taken
        * as 0, so this is always false there.
        */
       val isActive: Boolean
           get() {
               val top = edgeEffects.top
               if (top != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) != 0f) {
                   return true
               }
               val bottom = edgeEffects.bottom
               if (bottom != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) != 0f) {
                   return true
               }
               val left = edgeEffects.left
               if (left != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) != 0f) {
                   return true
               }
               val right = edgeEffects.right
               if (right != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) != 0f) {
                   return true
               }
               return false
           }
      val enabled = true
      /**
 * Last known size for this element. Used for converting pull deltas back to pixels.
 */
      var size: Size = Size(0f, 0f)
          private set
       var lastTimestamp = -1L

      /**
 * Pulls the bottom edge effect by the vertical part of [availableAsDelta] and returns the consumed pixels.
 */
      fun pullBottom(availableAsDelta: Offset): Float {
        // flip x to map back onto [0, 1]
        val startPos = 1f - pointerPosition.x
        // The delta becomes a fraction of the height and is negated, so an upward scroll (negative
        // y) pulls the bottom edge with a positive amount.
        val pullDelta = -availableAsDelta.y / size.height

        edgeEffects.bottomOrNew().let {
            // Below SDK 31 onPull reports nothing, so the whole pullDelta counts as consumed. The
            // outer minus restores the sign of the original delta.
            val consumed = -(if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(it, pullDelta, startPos)
            } else {
                it.onPull(pullDelta, startPos)
                pullDelta
            })
            val distance = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f

            // While the edge stays stretched, the full delta is claimed. Once the stretch has
            // returned to zero, only the part the effect actually took is returned in pixels. For
            // example, y = -50 at height 500 gives pullDelta 0.1, and a full consume returns -50.
            // Below SDK 31 distance is always 0, so this branch returns availableAsDelta.y after
            // the two negations cancel.
            return if (distance == 0f) {
                consumed * size.height
            } else {
                availableAsDelta.y
            }
        }
    }

/**
 * Pulls the top edge effect by the vertical part of [availableAsDelta] and returns the consumed pixels.
 */
fun pullTop(availableAsDelta: Offset): Float {
    // The top edge uses the x fraction as it is, whereas the bottom edge uses 1 - x.
    val startPos = pointerPosition.x
    // There is no negation here: a downward (positive y) delta pulls the top edge with a positive
    // fraction of the height.
    val pullDelta = availableAsDelta.y / size.height

    edgeEffects.topOrNew().let {
        val consumed = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.onPullDistance(it, pullDelta, startPos)
        } else {
            it.onPull(pullDelta, startPos)
            pullDelta
        }
        val distance = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f

        return if (distance == 0f) {
            consumed * size.height
        } else {
            availableAsDelta.y
        }
    }
}

/**
 * Pulls the right edge effect by the horizontal part of [availableAsDelta] and returns the consumed pixels.
 */
fun pullRight(availableAsDelta: Offset): Float {
    val startPos = pointerPosition.y
    // This mirrors pullBottom on the horizontal axis: a negative x delta pulls the right edge
    // positively, and the result is negated back to pixels of the original sign.
    val pullDelta = -availableAsDelta.x / size.width

    edgeEffects.rightOrNew().let {
        val consumed = -(if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.onPullDistance(it, pullDelta, startPos)
        } else {
            it.onPull(pullDelta, startPos)
            pullDelta
        })
        val distance = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f

        return if (distance == 0f) {
            consumed * size.width
        } else {
            availableAsDelta.x
        }
    }
}

/**
 * Pulls the left edge effect by the horizontal part of [availableAsDelta] and returns the consumed pixels.
 */
fun pullLeft(availableAsDelta: Offset): Float {
    // The y fraction is flipped here, while pullRight uses it as it is.
    val startPos = 1f - pointerPosition.y
    val pullDelta = availableAsDelta.x / size.width

    edgeEffects.leftOrNew().let {
        val consumed = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.onPullDistance(it, pullDelta, startPos)
        } else {
            it.onPull(pullDelta, startPos)
            pullDelta
        }
        val distance = if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f

        // As in the other pulls, a still-stretched edge claims the whole horizontal delta;
        // otherwise the consumed fraction is scaled back by the width.
        return if (distance == 0f) {
            consumed * size.width
        } else {
            availableAsDelta.x
        }
    }
}


}
