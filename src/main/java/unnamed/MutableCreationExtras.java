/*
 * Adds a setter that puts a key and its value into the inherited values.
 */
package unnamed;

/**
 * Creation extras that can be set.
 */
public final class MutableCreationExtras extends CreationExtras {

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
