/*
 * An immutable holder passed to a container's content, carrying one Alignment fixed at
 * construction.
 */
package unnamed;

/** The scope of a container's content; contentAlignment is the alignment its children are placed by. */
public final class ContentAlignmentScope {
    public final Alignment contentAlignment;

    public ContentAlignmentScope(Alignment contentAlignment) {
        this.contentAlignment = contentAlignment;
    }
}
