package unnamed;

/**
 * Something waiting for a value: resume hands it on.
 */
public interface Emitter {
    void resume(Object value);
}
