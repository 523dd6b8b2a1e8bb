/*
 * Single constant, so every traversal gets the same decision.
 */
package unnamed;

/** What a tree traversal does after visiting a node (Compose's TraversalAction). */
public enum TraversalDecision {
    SkipSubtreeAndContinueTraversal
}
