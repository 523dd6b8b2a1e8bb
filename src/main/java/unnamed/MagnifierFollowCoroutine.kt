/*
 * Runs for the magnifier's life, turning owner state into a flow of packed target offsets and
 * steering owner.animator toward each one.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps the magnifier of [owner] on its target: whenever the target centre changes, the animated
 * centre moves there, evenly while both ends are specified and at once otherwise. completion and
 * variant are the slots of a compiled suspend lambda.
 */
class MagnifierFollowCoroutine(
    private val owner: TextFieldMagnifierNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow reruns this computation when snapshot state it reads changes, such as
        // magnifierSize, and emits only results that differ from the last one.
        snapshotFlow { Geometry.computeOffset(owner.field, owner.selection, owner.line, (owner.magnifierSize.value as Offset).packed) }
            .collectLatest { packed ->
                val target = Offset(packed)
                // collectLatest cancels an animation still running when a newer target arrives, so
                // the next move starts from wherever the animator stopped.
                if ((owner.animator.current() as Offset).isSpecified && target.isSpecified) {
                    owner.animator.animateTo(target, MOVE)
                } else {
                    owner.animator.snapTo(target)
                }
            }
    }

    private companion object {
        val MOVE = AnimationSpecValue(150)
    }
}
