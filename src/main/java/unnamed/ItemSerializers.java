package unnamed;

public final class ItemSerializers {
    /**
     * Every call returns the same ye2.INSTANCE rather than a new serializer.
     */
    public final jf1 serializer() {
        return ye2.INSTANCE;
    }
}
