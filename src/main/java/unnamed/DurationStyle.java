package unnamed;

/**
 * How DurationUnit.format writes a unit: short ("3 d"), long ("3 day(s)") or plural ("3 days").
 */
public enum DurationStyle {
    SHORT,
    LONG,
    PLURAL
}
