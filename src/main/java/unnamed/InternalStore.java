/*
 * Declares one query, isLoaded, telling whether a store's data is loaded.
 */
package unnamed;

/** A store that loads its data once. */
public interface InternalStore {
    boolean isLoaded();
}
