package unnamed

/** The pointer-input node of an overscroll area, with its two keys and its [listener]. */
class PointerInputNode(val key1: Any?, val key2: Any?, val listener: ChangeListener)
