package unnamed

/** How an [Animator] gets to its target: evenly over [durationMillis] (Compose's tween). */
class AnimationSpecValue(@JvmField val durationMillis: Int)
