/*
 * Returns the given modifier unchanged; the composer argument is not read.
 */
package unnamed;

/**
 * Turns a modifier into the one a node keeps; the stand-in's modifiers need no change.
 */
public final class Materializer {
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
