/*
 * An immutable wrapper that keeps a dp size apart from a plain float.
 */
package unnamed;

/**
 * A size in dp.
 */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
