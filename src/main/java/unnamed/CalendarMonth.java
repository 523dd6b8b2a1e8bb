/*
 * Immutable value describing one calendar month: its year, month number, day count, the number of
 * days between the start of the week and the first of the month, and its start instant in UTC
 * milliseconds. Equality compares all five fields, the hash mixes all five, and toString prints
 * them in declaration order.
 */
package unnamed;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;

    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument or an object of any other type returns
        // false without a cast.
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        // startUtcTimeMillis is compared last. Each earlier int check returns false at the first
        // field that differs.
        return this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also feeds the hash. Year is folded with month,
        // numberOfDays and the week offset through SharedHelpers.hashStep, and the hash of
        // startUtcTimeMillis is added at the end.
        return Long.hashCode(this.startUtcTimeMillis) + SharedHelpers.hashStep(this.daysFromStartOfWeekToFirstOfMonth, SharedHelpers.hashStep(this.numberOfDays, SharedHelpers.hashStep(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return SharedHelpers.startBuilder("CalendarMonth(year=", this.year, ", month=", this.month, ", numberOfDays=").append(this.numberOfDays)
                .append(", daysFromStartOfWeekToFirstOfMonth=").append(this.daysFromStartOfWeekToFirstOfMonth).append(", startUtcTimeMillis=").append(this.startUtcTimeMillis)
                .append(")").toString();
    }
}
