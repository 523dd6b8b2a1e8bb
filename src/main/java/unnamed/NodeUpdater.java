/*
 * Visits PropagatingNode objects as a Function1, with kind choosing the direction of the copy.
 * Kind 0 pushes target's ownValue into each visited node and skips that node's subtree. Any other
 * kind copies the visited node's ownValue into target.currentValue and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater implements Function1<Object, Object> {
    public final int kind;
    public final PropagatingNode target;

    public NodeUpdater(PropagatingNode target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object visited) {
        int kind = this.kind ;
        PropagatingNode target = this.target;

        switch (kind ) {

            case 0: {
                PropagatingNode node = (PropagatingNode) visited;
                NodeValue value = target.ownValue;

                // areEqual compares nulls safely, so a node whose value already equals target's
                // value gets no onValueChanged call.
                if ( !(Intrinsics.areEqual(node.currentValue, value)) ) {
                    node.currentValue = value;
                    node.onValueChanged();
                }
                
                TraversalDecision skipContinuationResult = TraversalDecision.SkipSubtreeAndContinueTraversal ;
                return skipContinuationResult;
            }

            default: {
                
                // Unlike kind 0, this branch does not compare the values and does not call
                // onValueChanged on target.
                target.currentValue = ((PropagatingNode) visited).ownValue;

                Boolean stopTraversalResult = false;

                return stopTraversalResult;
            }
        }
    }
}
