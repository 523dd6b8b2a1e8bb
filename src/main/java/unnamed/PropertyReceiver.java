/*
 * Implementations decide what setting a key does.
 */
package unnamed;

/**
 * Receives semantics properties, each set under its key.
 */
public interface PropertyReceiver {
    void set(Object key, Object value);
}
