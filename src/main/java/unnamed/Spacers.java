/*
 * Emits a Spacer leaf node with the given modifier and no content.
 */
package unnamed;

/**
 * An empty leaf that takes the room its modifier gives it.
 */
public final class Spacers {
    public static void spacer(Composer composer, UiModifier modifier) {
        composer.emitLeaf("Spacer", modifier, null);
    }
}
