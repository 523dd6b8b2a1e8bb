/*
 * Holds a corner size and whether it is a percent; toString prints percents as whole numbers, so
 * 50f as a percent shows as "rounded 50%" and 8f in dp as "rounded 8.0dp".
 */
package unnamed;

/**
 * A shape with rounded corners: size in dp, or in percent of the shorter side.
 */
public final class RoundedShape {
    public final float size;
    public final boolean percent;

    public RoundedShape(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "rounded " + (percent ? (int) size + "%" : size + "dp");
    }
}
