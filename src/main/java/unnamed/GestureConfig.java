package unnamed;

/** The settings of a drag detector. */
public interface GestureConfig {
}
