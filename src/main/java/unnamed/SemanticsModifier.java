package unnamed;

/**
 * The semantics modifier, holding its semantics block.
 */
public final class SemanticsModifier extends UiModifier {
    public SemanticsModifier(QueryHandler block) {
        super(null, "semantics", block);
    }
}
