/*
 * Exposes a single readiness check.
 */
package unnamed;

/** Says whether something is ready to be used. */
public interface Readiness {
    boolean isReady();
}
