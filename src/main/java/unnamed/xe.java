package unnamed;

/** The measure policy of a box-like container (Compose's AnimatedContent measure policy): a is the scope that holds the content's alignment. */
public final class xe {
    public final ContentAlignmentScope a;

    public xe(ContentAlignmentScope a) {
        this.a = a;
    }
}
