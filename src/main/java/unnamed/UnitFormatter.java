/*
 * Formats a count with a unit label in a style fixed per instance: the singular label alone, the
 * singular with "(s)", or singular versus plural by count.
 */
package unnamed;

/**
 * Writes an amount with its unit in one style (DurationStyle ordinal): 0 short ("3 d"), 1 long
 * ("3 day(s)"), 2 plural ("1 day", "3 days").
 */
public final class UnitFormatter {
    public final int style;
    public final String one;
    public final String other;

    public UnitFormatter(int style, String one, String other) {
        this.style = style;
        this.one = one;
        this.other = other;
    }

    public String format(int amount) {
        switch (style) {
            case 0:
                return amount + " " + one;
            case 1:
                return amount + " " + one + "(s)";
            default:
                // Any style other than 0 or 1 lands here; only exactly 1 is singular, so 0 gives
                // "0 days".
                return amount + " " + (amount == 1 ? one : other);
        }
    }
}
