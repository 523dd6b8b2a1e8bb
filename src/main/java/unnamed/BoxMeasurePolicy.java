/*
 * Carries only the alignment scope handed in at construction; nothing here measures or places
 * children.
 */
package unnamed;

/** The measure policy of a box-like container (Compose's AnimatedContent measure policy): scope holds the content's alignment. */
public final class BoxMeasurePolicy {
    public final ContentAlignmentScope scope;

    public BoxMeasurePolicy(ContentAlignmentScope scope) {
        this.scope = scope;
    }
}
