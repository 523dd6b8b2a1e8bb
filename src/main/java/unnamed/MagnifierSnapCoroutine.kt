/*
 * Computes the magnifier's target once from the owner's field, selection, line and magnifier size,
 * then jumps the animator there without animating and returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the magnifier of [owner] on its current target at once. completion and variant are the
 * slots of a compiled suspend lambda.
 */
class MagnifierSnapCoroutine(
    private val owner: TextFieldMagnifierNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.animator.snapTo(Offset(Geometry.computeOffset(owner.field, owner.selection, owner.line, (owner.magnifierSize.value as Offset).packed)))
    }
}
