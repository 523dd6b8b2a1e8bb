package unnamed;

public final class RideLevelSlot extends NamedContent {
    /**
     * Adds no members; name and content go straight to NamedContent.
     */
    public RideLevelSlot(QueryHandler name, ComposableLambda content) {
        super(name, content);
    }
}
