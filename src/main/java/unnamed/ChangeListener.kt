package unnamed

/** The pointer handler that keeps an overscroll [controller] told where the pointer is. */
class ChangeListener(val controller: EdgeEffectController)
