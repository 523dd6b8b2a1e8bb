/*
 * Has a single priority constant, Default, which is passed to scroll calls.
 */
package unnamed;

/** The priority a scroll runs at (Compose's MutatePriority). */
public enum MutationPriority {
    Default
}
