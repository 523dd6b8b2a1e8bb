package unnamed;

/** Holds the current key that entries over it read. */
public final class EntrySource {
    public TypedKey key;

    public EntrySource(TypedKey key) {
        this.key = key;
    }
}
