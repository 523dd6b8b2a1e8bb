/*
 * Appends a clip step, labelled with the shape's text, to the modifier chain.
 */
package unnamed;

/**
 * Clips a node to a shape.
 */
public final class Clipping {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier.then("clip(" + shape + ")", null);
    }
}
