package unnamed;

/** What a drag detector's events come from. */
public interface GestureSource {
}
