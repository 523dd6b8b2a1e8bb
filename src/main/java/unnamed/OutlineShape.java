/*
 * toString returns the stored name unchanged, so printing a shape prints only its name.
 */
package unnamed;

/**
 * A shape known by its name (rectangle).
 */
public final class OutlineShape {
    public final String name;

    public OutlineShape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
