package unnamed;

/** The kind of key an entry source holds. */
public interface TypedKey extends BaseKey {
}
