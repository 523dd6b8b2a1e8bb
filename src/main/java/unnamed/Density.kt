package unnamed

/** Pixels per dp of a screen (Compose's Density). */
class Density(@JvmField val density: Float)
