package unnamed;

/** A key that a holder exposes. */
public interface BaseKey {
}
