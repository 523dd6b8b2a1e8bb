package unnamed;

/** The scope of a container's content; b is the alignment its children are placed by. */
public final class ContentAlignmentScope {
    public final Alignment b;

    public ContentAlignmentScope(Alignment b) {
        this.b = b;
    }
}
