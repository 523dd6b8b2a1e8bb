/*
 * The three-argument constructor leaves spring null, and the four-argument one sets it. Because
 * the setter is private, nothing outside the class can change it afterwards.
 */
package unnamed

/**
 * The node that draws an overscroll area's [edgeEffect]s for its [controller]: stretched from API
 * 31, glowing before, where [spring] settles the glow.
 */
class OverscrollNode(
    val state: PointerInputNode,
    val controller: EdgeEffectController,
    val edgeEffect: EdgeEffects,
) : NestedScrollConnection {
    var spring: SpringSpec<Float>? = null
        private set

    constructor(
        state: PointerInputNode,
        controller: EdgeEffectController,
        edgeEffect: EdgeEffects,
        spring: SpringSpec<Float>,
    ) : this(state, controller, edgeEffect) {
        this.spring = spring
    }
}
