/*
 * Gives access to the InternalStore behind it.
 */
package unnamed;

/** A repository over a store. */
public interface Repository {
    InternalStore getStore();
}
