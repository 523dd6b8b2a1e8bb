/*
 * A singleton compared by identity; the private constructor keeps NONE the only instance.
 */
package unnamed;

/**
 * The value that stands for "no value given".
 */
public final class Defaults {
    public static final Defaults NONE = new Defaults();

    private Defaults() {
    }
}
