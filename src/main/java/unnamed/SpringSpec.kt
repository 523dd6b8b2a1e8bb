package unnamed

/**
 * A spring animation's settings (Compose's SpringSpec): damping ratio, stiffness and the distance
 * under which the value counts as arrived.
 */
class SpringSpec<T>(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: T?,
)
