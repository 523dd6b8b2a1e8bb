package unnamed;

/** Saves and restores a state across recreation (Compose's Saver). */
public final class StateSaver {
}
