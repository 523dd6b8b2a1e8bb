/*
 * Creates one UnitFormatter on the first getValue and returns that same object afterwards;
 * isInitialized reports whether this has happened. The index picks the unit, the first constructor
 * argument (0, 1 or 2) and the singular and plural texts.
 */
package unnamed;

import kotlin.Lazy;

/**
 * The unit formatters of DurationUnit, made on first use; index 7 to 27 names the unit and style
 * as DurationUnit's table gives them.
 */
public final class LazyUnitFormatter implements Lazy<Object> {
    public final int index;
    public UnitFormatter value;

    public LazyUnitFormatter(int index) {
        this.index = index;
    }

    @Override
    public Object getValue() {
        // The field stays null until the first call, so make runs on that call and later calls
        // return the cached formatter.
        if (value == null) {
            value = make();
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    public UnitFormatter make() {
        // Index 13, for example, gives UnitFormatter(1, minute, minutes); any index without a
        // case, such as 10, falls to the default year formatter with 2.
        switch (index) {
            case 7: return new UnitFormatter(0, "s", "s");
            case 9: return new UnitFormatter(1, "second", "seconds");
            case 11: return new UnitFormatter(2, "second", "seconds");
            case 12: return new UnitFormatter(0, "min", "min");
            case 13: return new UnitFormatter(1, "minute", "minutes");
            case 14: return new UnitFormatter(2, "minute", "minutes");
            case 15: return new UnitFormatter(0, "h", "h");
            case 16: return new UnitFormatter(1, "hour", "hours");
            case 17: return new UnitFormatter(2, "hour", "hours");
            case 19: return new UnitFormatter(0, "d", "d");
            case 18: return new UnitFormatter(1, "day", "days");
            case 20: return new UnitFormatter(2, "day", "days");
            case 21: return new UnitFormatter(0, "wk", "wk");
            case 22: return new UnitFormatter(1, "week", "weeks");
            case 23: return new UnitFormatter(2, "week", "weeks");
            case 24: return new UnitFormatter(0, "mo", "mo");
            case 25: return new UnitFormatter(1, "month", "months");
            case 26: return new UnitFormatter(2, "month", "months");
            case 27: return new UnitFormatter(0, "y", "y");
            case 8: return new UnitFormatter(1, "year", "years");
            default: return new UnitFormatter(2, "year", "years");
        }
    }
}
