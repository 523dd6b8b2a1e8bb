/*
 * Turns rows of a SQLite statement into ActivityRecord, Bike, Ride and TemplateActivity objects,
 * and runs two operations against a RoomDatabase. Each mapper first looks up every column index by
 * name, where -1 means the column is absent from the result. A required column that is absent or
 * unusable is reported through TransferCurve.failIllegalStateWithPrefix, and the mapper then
 * returns null. Optional columns fall back to false, 0, 0L or null. Integer flags become booleans
 * by truncating to int and comparing with zero, and text dates go through DateConverters or ISO
 * LocalDate parsing; insertRide and getRecordsForLevel both use database.rawConnection().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.Instant;
import kotlinx.datetime.LocalDate;

public final class CursorMappers {
    /**
     * The database whose raw connection insertRide and getRecordsForLevel use.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter activityInsert;
    public final EntityInsertAdapter templateActivityInsert;
    /**
     * The adapter that insertRide uses, built with argument 3.
     */
    public final EntityInsertAdapter rideInsert;
    public final EntityInsertAdapter fourthConverter;
    public final EntityUpdateAdapter activityUpdate;
    public final EntityUpdateAdapter secondAdapter;
    public final EntityUpdateAdapter thirdAdapter;
    public final EntityUpdateAdapter templateActivityUpdate;
    public final EntityUpdateAdapter fifthAdapter;

    /**
     * All nine adapters are built eagerly; two of them receive this mapper instead of a number.
     */
    public CursorMappers(RoomDatabase db) {
        database = db;
        activityInsert = new EntityInsertAdapter(1);
        templateActivityInsert = new EntityInsertAdapter(this);
        rideInsert = new EntityInsertAdapter(3);
        fourthConverter = new EntityInsertAdapter(4);
        activityUpdate = new EntityUpdateAdapter(0);
        secondAdapter = new EntityUpdateAdapter(1);
        thirdAdapter = new EntityUpdateAdapter(2);
        templateActivityUpdate = new EntityUpdateAdapter(this);
        fifthAdapter = new EntityUpdateAdapter(4);
    }

    /**
     * Matching is exact and case-sensitive through the null-safe Intrinsics.areEqual, so "custom"
     * or null goes to failArgumentWithPrefix; null is returned only if that call returns.
     */
    public static TemplateType parseTemplateType(String value) {
        if (Intrinsics.areEqual(value, "BUILT_IN")) {
            return TemplateType.BUILT_IN;
        }
        if (Intrinsics.areEqual(value, "CUSTOM")) {
            return TemplateType.CUSTOM;
        }
        TransferCurve.failArgumentWithPrefix(value, "Can't convert value to enum, unknown value: ");
        return null;
    }

    /**
     * title, description and created_instant are required: a missing column reports through TransferCurve.failIllegalStateWithPrefix
     * and returns null. Missing optional columns give false, null or uid 0.
     */
    public static ActivityRecord cursorToActivity(SqliteStatement statement) {
        // Every index is looked up before any value is read, so an absent optional column is known
        // up front and is never read.
        int titleIdx = ColumnIndexes.indexOf(statement, "title");
        int descIdx = ColumnIndexes.indexOf(statement, "description");
        int completedIdx = ColumnIndexes.indexOf(statement, "is_completed");
        int bikeIdx = ColumnIndexes.indexOf(statement, "bike_uid");
        int ebikeIdx = ColumnIndexes.indexOf(statement, "is_ebike_specific");
        int levelIdx = ColumnIndexes.indexOf(statement, "ride_level");
        int componentIdx = ColumnIndexes.indexOf(statement, "component_uid");
        int rideIdx = ColumnIndexes.indexOf(statement, "ride_uid");
        int createdIdx = ColumnIndexes.indexOf(statement, "created_instant");
        int dueDateIdx = ColumnIndexes.indexOf(statement, "due_date");
        int doneIdx = ColumnIndexes.indexOf(statement, "done_instant");
        int uidIdx = ColumnIndexes.indexOf(statement, "uid");

        // Required columns are checked in the order title, description, created_instant, so when
        // several are absent the title message is the one reported.
        if (titleIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'title' for a NON-NULL value, column not found in result.");
            return null;
        }
        // title is read with getText without an isNull check.
        String title = statement.getText(titleIdx);

        if (descIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'description' for a NON-NULL value, column not found in result.");
            return null;
        }
        String desc = statement.getText(descIdx);

        // The long is cast to int before the zero test, so a stored 4294967296 becomes int 0 and
        // reads as false, while 1 reads as true.
        boolean completed = completedIdx == -1 ? false : ((int) statement.getLong(completedIdx)) != 0;
        // bike_uid nullable
        Long bikeUid = (bikeIdx == -1 || statement.isNull(bikeIdx)) ? null : statement.getLong(bikeIdx);

        boolean ebikeSpecific = ebikeIdx == -1 ? false : ((int) statement.getLong(ebikeIdx)) != 0;

        // rideLevel nullable
        Integer rideLevel = (levelIdx == -1 || statement.isNull(levelIdx)) ? null : (int) statement.getLong(levelIdx);

        // componentUid nullable
        Long componentUid = (componentIdx == -1 || statement.isNull(componentIdx)) ? null : statement.getLong(componentIdx);

        // rideUid nullable
        Long rideUid = (rideIdx == -1 || statement.isNull(rideIdx)) ? null : statement.getLong(rideIdx);

        if (createdIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'created_instant' for a NON-NULL value, column not found in result.");
            return null;
        }
        // A NULL cell passes null to DateConverters.toInstant, and the check below then treats it
        // like any other null result.
        String createdStr = statement.isNull(createdIdx) ? null : statement.getText(createdIdx);
        Instant createdInstant = DateConverters.toInstant(createdStr);
        // This covers both a NULL cell and any text that toInstant turns into null, so
        // created_instant must hold a convertible value.
        if (createdInstant == null) {
            TransferCurve.failIllegalStateWithPrefix("", "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
            return null;
        }

        // dueDate nullable
        LocalDate dueDate = (dueDateIdx == -1) ? null : DateConverters.toLocalDate(statement.isNull(dueDateIdx) ? null : statement.getText(dueDateIdx));

        // doneInstant nullable
        Instant doneInstant = null;
        // Unlike created_instant, an absent done_instant column, a NULL cell or a null conversion
        // all just leave doneInstant null, with nothing reported.
        if (doneIdx != -1) {
            String doneStr = statement.isNull(doneIdx) ? null : statement.getText(doneIdx);
            doneInstant = DateConverters.toInstant(doneStr);
        }

        // Without a uid column the record gets uid 0.
        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new ActivityRecord(title, desc, completed, bikeUid, ebikeSpecific, rideLevel, componentUid, rideUid, createdInstant, dueDate, doneInstant, uid);
    }

    /**
     * Maps one row to a Bike, requiring name and a parseable, non-blank build_date; these dates
     * are parsed with the ISO LocalDate format rather than through DateConverters.
     */
    public static Bike cursorToBike(SqliteStatement statement) {
        int nameIdx = ColumnIndexes.indexOf(statement, "name");
        int buildDateIdx = ColumnIndexes.indexOf(statement, "build_date");
        int mileageIdx = ColumnIndexes.indexOf(statement, "mileage");
        int lastUsedIdx = ColumnIndexes.indexOf(statement, "last_used_date");
        int electricIdx = ColumnIndexes.indexOf(statement, "is_electric");
        int activeIdx = ColumnIndexes.indexOf(statement, "is_active");
        int retirementIdx = ColumnIndexes.indexOf(statement, "retirement_date");
        int stravaIdx = ColumnIndexes.indexOf(statement, "strava_gear_id");
        int intervalsIdx = ColumnIndexes.indexOf(statement, "intervals_gear_id");
        int uidIdx = ColumnIndexes.indexOf(statement, "uid");

        if (nameIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'name' for a NON-NULL value, column not found in result.");
            return null;
        }
        String name = statement.getText(nameIdx);

        if (buildDateIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'build_date' for a NON-NULL value, column not found in result.");
            return null;
        }
        // Text that is not blank must be a valid ISO date, otherwise LocalDate.parse throws
        // instead of yielding null.
        String buildDateStr = statement.isNull(buildDateIdx) ? null : statement.getText(buildDateIdx);
        // NULL cells and content for which StringsKt.isBlank holds are treated alike as no date, and
        // build_date then fails the NON-NULL check.
        LocalDate buildDate = (buildDateStr == null || StringsKt.isBlank(buildDateStr)) ? null : LocalDate.Companion.parse(buildDateStr, LocalDate.Formats.INSTANCE.getISO());
        if (buildDate == null) {
            TransferCurve.failIllegalStateWithPrefix("", "Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
            return null;
        }

        // Mileage is cut to int, so a stored 2147483648 wraps to -2147483648; an absent column
        // gives 0.
        int mileage = mileageIdx == -1 ? 0 : (int) statement.getLong(mileageIdx);

        LocalDate lastUsed = null;
        if (lastUsedIdx != -1) {
            String s = statement.isNull(lastUsedIdx) ? null : statement.getText(lastUsedIdx);
            lastUsed = (s == null || StringsKt.isBlank(s)) ? null : LocalDate.Companion.parse(s, LocalDate.Formats.INSTANCE.getISO());
        }

        boolean electric = electricIdx == -1 ? false : ((int) statement.getLong(electricIdx)) != 0;
        boolean active = activeIdx == -1 ? false : ((int) statement.getLong(activeIdx)) != 0;

        // Missing column, NULL cell or blank content all leave retirement null.
        LocalDate retirement = null;
        if (retirementIdx != -1) {
            String s = statement.isNull(retirementIdx) ? null : statement.getText(retirementIdx);
            retirement = (s == null || StringsKt.isBlank(s)) ? null : LocalDate.Companion.parse(s, LocalDate.Formats.INSTANCE.getISO());
        }

        // Gear ids are copied as text; only an absent column or a NULL cell gives null.
        String strava = (stravaIdx == -1 || statement.isNull(stravaIdx)) ? null : statement.getText(stravaIdx);
        String intervals = (intervalsIdx == -1 || statement.isNull(intervalsIdx)) ? null : statement.getText(intervalsIdx);

        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Bike(name, buildDate, mileage, lastUsed, electric, active, retirement, strava, intervals, uid);
    }

    /**
     * Maps one row to a Ride; name and a convertible created_instant are required, while level
     * defaults to 0, is_completed to false and the nullable columns to null.
     */
    public static Ride cursorToRide(SqliteStatement statement) {
        int nameIdx = ColumnIndexes.indexOf(statement, "name");
        int levelIdx = ColumnIndexes.indexOf(statement, "level");
        int completedIdx = ColumnIndexes.indexOf(statement, "is_completed");
        int bikeIdx = ColumnIndexes.indexOf(statement, "bike_uid");
        int createdIdx = ColumnIndexes.indexOf(statement, "created_instant");
        int completedInstantIdx = ColumnIndexes.indexOf(statement, "completed_instant");
        int uidIdx = ColumnIndexes.indexOf(statement, "uid");

        if (nameIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'name' for a NON-NULL value, column not found in result.");
            return null;
        }
        String name = statement.getText(nameIdx);

        // The level long is truncated to int, in the same way as the flag columns.
        int level = levelIdx == -1 ? 0 : (int) statement.getLong(levelIdx);
        boolean completed = completedIdx == -1 ? false : ((int) statement.getLong(completedIdx)) != 0;

        // bike_uid nullable
        Long bikeUid = (bikeIdx == -1 || statement.isNull(bikeIdx)) ? null : statement.getLong(bikeIdx);

        if (createdIdx == -1) {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'created_instant' for a NON-NULL value, column not found in result.");
            return null;
        }
        String createdStr = statement.isNull(createdIdx) ? null : statement.getText(createdIdx);
        Instant createdInstant = DateConverters.toInstant(createdStr);
        if (createdInstant == null) {
            TransferCurve.failIllegalStateWithPrefix("", "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
            return null;
        }

        // completed_instant nullable
        Instant completedInstant = null;
        // An absent completed_instant column leaves the value null without reporting anything.
        if (completedInstantIdx != -1) {
            String s = statement.isNull(completedInstantIdx) ? null : statement.getText(completedInstantIdx);
            completedInstant = DateConverters.toInstant(s);
        }

        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Ride(name, level, completed, bikeUid, createdInstant, completedInstant, uid);
    }

    /**
     * Maps one row to a TemplateActivity; title, description, type_of_template and locale are
     * required, and ride_level is read before any of those checks can fail.
     */
    public static TemplateActivity cursorToTemplate(SqliteStatement statement) {
        int levelIdx = ColumnIndexes.indexOf(statement, "ride_level");
        int titleIdx = ColumnIndexes.indexOf(statement, "title");
        int descIdx = ColumnIndexes.indexOf(statement, "description");
        int ebikeIdx = ColumnIndexes.indexOf(statement, "is_ebike_specific");
        int typeIdx = ColumnIndexes.indexOf(statement, "type_of_template");
        int localeIdx = ColumnIndexes.indexOf(statement, "locale");
        int uidIdx = ColumnIndexes.indexOf(statement, "uid");

        Integer rideLevel = levelIdx == -1 || statement.isNull(levelIdx) ? null : (int) statement.getLong(levelIdx);

        String title;
        if (titleIdx != -1) {
            title = statement.getText(titleIdx);
        } else {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'title' for a NON-NULL value, column not found in result.");
            return null;
        }

        String desc;
        if (descIdx != -1) {
            desc = statement.getText(descIdx);
        } else {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'description' for a NON-NULL value, column not found in result.");
            return null;
        }

        boolean ebike = ebikeIdx == -1 ? false : ((int) statement.getLong(ebikeIdx)) != 0;

        TemplateType type;
        if (typeIdx != -1) {
            // The stored type string must be one of the names parseTemplateType accepts.
            type = parseTemplateType(statement.getText(typeIdx));
        } else {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'type_of_template' for a NON-NULL value, column not found in result.");
            return null;
        }

        Locale locale;
        if (localeIdx != -1) {
            // An absent locale column and a NULL locale cell fail with different messages: the
            // first at once, the second through the null check below.
            String localeTag = statement.isNull(localeIdx) ? null : statement.getText(localeIdx);
            if (localeTag != null) {
                // Locale.Builder.setLanguageTag throws IllformedLocaleException for a malformed
                // tag, so a bad stored tag aborts the mapping instead of yielding null.
                locale = new Locale.Builder().setLanguageTag(localeTag).build();
            } else {
                locale = null;
            }
        } else {
            TransferCurve.failIllegalStateWithPrefix("", "Missing column 'locale' for a NON-NULL value, column not found in result.");
            return null;
        }

        if (locale == null) {
            TransferCurve.failIllegalStateWithPrefix("", "Expected NON-NULL 'java.util.Locale', but it was NULL.");
            return null;
        }

        // uid falls back to 0 when the column is absent.
        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new TemplateActivity(rideLevel, title, desc, ebike, type, locale, uid);
    }
    /**
     * Inserts the ride on the database's connection and returns its uid; a uid of 0 gets a new
     * one.
     */
    public long insertRide(Ride ride) {
        return rideInsert.insert(database.rawConnection(), ride);
    }

    /**
     * The template activities of one ride level, read on the database's connection.
     */
    public List<TemplateActivity> getRecordsForLevel(int level) {
        // The level is bound as a parameter instead of being written into the SQL text.
        SqliteStatement statement = database.rawConnection().prepare("SELECT * FROM templateactivity WHERE ride_level = ?");
        try {
            // Parameter indexes start at 1, matching the single placeholder.
            statement.bindLong(1, level);
            List<TemplateActivity> records = new ArrayList<>();
            // Each step() call advances one row and returns false after the last one, so no
            // matching rows gives an empty list.
            while (statement.step()) {
                records.add(cursorToTemplate(statement));
            }
            return records;
        } finally {
            // The finally block releases the statement whether the loop finishes or binding or
            // mapping throws.
            statement.close();
        }
    }
}
