package unnamed;

import java.util.Locale;

/**
 * Builds entities from a statement by column name. A column index of -1 means the column is absent
 * from the result.
 */
public final class CursorMappers {
    public final rp2 database;
    public final lh0 firstConverter;
    public final lh0 secondConverter;
    public final lh0 thirdConverter;
    public final lh0 fourthConverter;
    public final ve1 firstAdapter;
    public final ve1 secondAdapter;
    public final ve1 thirdAdapter;
    public final ve1 fourthAdapter;
    public final ve1 fifthAdapter;

    public CursorMappers(rp2 db) {
        database = db;
        firstConverter = new lh0(1);
        secondConverter = new lh0(this);
        thirdConverter = new lh0(3);
        fourthConverter = new lh0(4);
        firstAdapter = new ve1(0);
        secondAdapter = new ve1(1);
        thirdAdapter = new ve1(2);
        fourthAdapter = new ve1(this);
        fifthAdapter = new ve1(4);
    }

    /**
     * Only the exact strings "BUILT_IN" and "CUSTOM" are accepted; any other value goes to
     * failArgumentWithPrefix, and null is returned only if that call returns.
     */
    public static TemplateType parseSourceType(String value) {
        if (zb1.e(value, "BUILT_IN")) {
            return TemplateType.BUILT_IN;
        }
        if (zb1.e(value, "CUSTOM")) {
            return TemplateType.CUSTOM;
        }
        TransferCurve.failArgumentWithPrefix(value, "Can't convert value to enum, unknown value: ");
        return null;
    }

    /**
     * title, description and created_instant are required: a missing column reports through ov2.f
     * and returns null. Missing optional columns give false, null or uid 0.
     */
    public static Reservation cursorToTask(pq2 statement) {
        int titleIdx = u72.l(statement, "title");
        int descIdx = u72.l(statement, "description");
        int completedIdx = u72.l(statement, "is_completed");
        int bikeIdx = u72.l(statement, "bike_uid");
        int ebikeIdx = u72.l(statement, "is_ebike_specific");
        int levelIdx = u72.l(statement, "ride_level");
        int componentIdx = u72.l(statement, "component_uid");
        int rideIdx = u72.l(statement, "ride_uid");
        int createdIdx = u72.l(statement, "created_instant");
        int dueDateIdx = u72.l(statement, "due_date");
        int doneIdx = u72.l(statement, "done_instant");
        int uidIdx = u72.l(statement, "uid");

        if (titleIdx == -1) {
            ov2.f("Missing column 'title' for a NON-NULL value, column not found in result.");
            return null;
        }
        String title = statement.h(titleIdx);

        if (descIdx == -1) {
            ov2.f("Missing column 'description' for a NON-NULL value, column not found in result.");
            return null;
        }
        String desc = statement.h(descIdx);

        // Booleans are stored as integers compared after narrowing to int, so only the low 32 bits
        // count; 1L << 32 reads as false.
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
            ov2.f("Missing column 'created_instant' for a NON-NULL value, column not found in result.");
            return null;
        }
        // A NULL cell and content that DateConverters cannot turn into an Instant both end in the
        // same NON-NULL error.
        String createdStr = statement.isNull(createdIdx) ? null : statement.h(createdIdx);
        Instant createdInstant = DateConverters.toInstant(createdStr);
        if (createdInstant == null) {
            ov2.f("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
            return null;
        }

        // dueDate nullable
        LocalDate dueDate = (dueDateIdx == -1) ? null : DateConverters.toLocalDate(statement.isNull(dueDateIdx) ? null : statement.h(dueDateIdx));

        // doneInstant nullable
        Instant doneInstant = null;
        if (doneIdx != -1) {
            String doneStr = statement.isNull(doneIdx) ? null : statement.h(doneIdx);
            doneInstant = DateConverters.toInstant(doneStr);
        }

        // uid falls back to 0 when the column is absent.
        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Reservation(title, desc, completed, bikeUid, ebikeSpecific, rideLevel, componentUid, rideUid, createdInstant, dueDate, doneInstant, uid);
    }

    public static Bike cursorToBike(pq2 statement) {
        int nameIdx = u72.l(statement, "name");
        int buildDateIdx = u72.l(statement, "build_date");
        int mileageIdx = u72.l(statement, "mileage");
        int lastUsedIdx = u72.l(statement, "last_used_date");
        int electricIdx = u72.l(statement, "is_electric");
        int activeIdx = u72.l(statement, "is_active");
        int retirementIdx = u72.l(statement, "retirement_date");
        int stravaIdx = u72.l(statement, "strava_gear_id");
        int intervalsIdx = u72.l(statement, "intervals_gear_id");
        int uidIdx = u72.l(statement, "uid");

        if (nameIdx == -1) {
            ov2.f("Missing column 'name' for a NON-NULL value, column not found in result.");
            return null;
        }
        String name = statement.h(nameIdx);

        if (buildDateIdx == -1) {
            ov2.f("Missing column 'build_date' for a NON-NULL value, column not found in result.");
            return null;
        }
        String buildDateStr = statement.isNull(buildDateIdx) ? null : statement.h(buildDateIdx);
        // NULL cells and content for which s53.x0 holds are treated alike as no date, and
        // build_date then fails the NON-NULL check.
        LocalDate buildDate = (buildDateStr == null || s53.x0(buildDateStr)) ? null : zo1.a(LocalDate.Companion, buildDateStr);
        if (buildDate == null) {
            ov2.f("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
            return null;
        }

        // mileage is narrowed to int; an absent column gives 0.
        int mileage = mileageIdx == -1 ? 0 : (int) statement.getLong(mileageIdx);

        LocalDate lastUsed = null;
        if (lastUsedIdx != -1) {
            String s = statement.isNull(lastUsedIdx) ? null : statement.h(lastUsedIdx);
            lastUsed = (s == null || s53.x0(s)) ? null : zo1.a(LocalDate.Companion, s);
        }

        boolean electric = electricIdx == -1 ? false : ((int) statement.getLong(electricIdx)) != 0;
        boolean active = activeIdx == -1 ? false : ((int) statement.getLong(activeIdx)) != 0;

        // Missing column, NULL cell or s53.x0 content all leave retirement null.
        LocalDate retirement = null;
        if (retirementIdx != -1) {
            String s = statement.isNull(retirementIdx) ? null : statement.h(retirementIdx);
            retirement = (s == null || s53.x0(s)) ? null : zo1.a(LocalDate.Companion, s);
        }

        String strava = (stravaIdx == -1 || statement.isNull(stravaIdx)) ? null : statement.h(stravaIdx);
        String intervals = (intervalsIdx == -1 || statement.isNull(intervalsIdx)) ? null : statement.h(intervalsIdx);

        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Bike(name, buildDate, mileage, lastUsed, electric, active, retirement, strava, intervals, uid);
    }

    /**
     * Reads the name column into the first Ride argument; level defaults to 0 when its column is
     * absent.
     */
    public static Ride cursorToGoal(pq2 statement) {
        int nameIdx = u72.l(statement, "name");
        int levelIdx = u72.l(statement, "level");
        int completedIdx = u72.l(statement, "is_completed");
        int bikeIdx = u72.l(statement, "bike_uid");
        int createdIdx = u72.l(statement, "created_instant");
        int completedInstantIdx = u72.l(statement, "completed_instant");
        int uidIdx = u72.l(statement, "uid");

        if (nameIdx == -1) {
            ov2.f("Missing column 'name' for a NON-NULL value, column not found in result.");
            return null;
        }
        String title = statement.h(nameIdx);

        int level = levelIdx == -1 ? 0 : (int) statement.getLong(levelIdx);
        boolean completed = completedIdx == -1 ? false : ((int) statement.getLong(completedIdx)) != 0;

        // bike_uid nullable
        Long bikeUid = (bikeIdx == -1 || statement.isNull(bikeIdx)) ? null : statement.getLong(bikeIdx);

        if (createdIdx == -1) {
            ov2.f("Missing column 'created_instant' for a NON-NULL value, column not found in result.");
            return null;
        }
        String createdStr = statement.isNull(createdIdx) ? null : statement.h(createdIdx);
        Instant createdInstant = DateConverters.toInstant(createdStr);
        if (createdInstant == null) {
            ov2.f("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
            return null;
        }

        // completed_instant nullable
        Instant completedInstant = null;
        if (completedInstantIdx != -1) {
            String s = statement.isNull(completedInstantIdx) ? null : statement.h(completedInstantIdx);
            completedInstant = DateConverters.toInstant(s);
        }

        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Ride(title, level, completed, bikeUid, createdInstant, completedInstant, uid);
    }

    public static Journey cursorToTemplate(pq2 statement) {
        int levelIdx = u72.l(statement, "ride_level");
        int titleIdx = u72.l(statement, "title");
        int descIdx = u72.l(statement, "description");
        int ebikeIdx = u72.l(statement, "is_ebike_specific");
        int typeIdx = u72.l(statement, "type_of_template");
        int localeIdx = u72.l(statement, "locale");
        int uidIdx = u72.l(statement, "uid");

        // ride_level is optional: a missing column or NULL cell gives null.
        Integer rideLevel = levelIdx == -1 || statement.isNull(levelIdx) ? null : (int) statement.getLong(levelIdx);

        String title;
        if (titleIdx != -1) {
            title = statement.h(titleIdx);
        } else {
            ov2.f("Missing column 'title' for a NON-NULL value, column not found in result.");
            return null;
        }

        String desc;
        if (descIdx != -1) {
            desc = statement.h(descIdx);
        } else {
            ov2.f("Missing column 'description' for a NON-NULL value, column not found in result.");
            return null;
        }

        boolean ebike = ebikeIdx == -1 ? false : ((int) statement.getLong(ebikeIdx)) != 0;

        TemplateType type;
        if (typeIdx != -1) {
            // The stored type string must be one of the names parseSourceType accepts.
            type = parseSourceType(statement.h(typeIdx));
        } else {
            ov2.f("Missing column 'type_of_template' for a NON-NULL value, column not found in result.");
            return null;
        }

        Locale locale;
        // The locale column must exist, and its cell must not be NULL: a NULL cell passes this
        // check but fails the one below with a different message.
        if (localeIdx != -1) {
            String localeTag = statement.isNull(localeIdx) ? null : statement.h(localeIdx);
            if (localeTag != null) {
                // Locale.Builder.setLanguageTag throws IllformedLocaleException for a malformed
                // tag instead of returning null.
                locale = new Locale.Builder().setLanguageTag(localeTag).build();
            } else {
                locale = null;
            }
        } else {
            ov2.f("Missing column 'locale' for a NON-NULL value, column not found in result.");
            return null;
        }

        if (locale == null) {
            ov2.f("Expected NON-NULL 'java.util.Locale', but it was NULL.");
            return null;
        }

        long uid = uidIdx == -1 ? 0L : statement.getLong(uidIdx);

        return new Journey(rideLevel, title, desc, ebike, type, locale, uid);
    }
}
