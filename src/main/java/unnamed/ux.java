package unnamed;

/**
 * The semantics modifier (named as the first commit names it), holding its semantics block.
 */
public final class ux extends UiModifier {
    public ux(QueryHandler block) {
        super(null, "semantics", block);
    }
}
