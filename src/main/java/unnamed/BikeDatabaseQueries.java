/*
 * Implements one Function1 whose behaviour is chosen by an integer kind fixed at construction, so
 * a single class serves as many small callbacks. Kind 0 resumes an Emitter. Kinds 1 to 6 are
 * single-character tests for '-', 'T' or 't', ':' and decimal digits. Kind 7 fills a class
 * descriptor with five JSON element entries, and kind 8 renders one JSON object entry as text.
 * Every other kind, including the default branch, takes a SqliteConnection and prepares one fixed
 * SQL statement, looks up column positions once and steps through the rows to build domain
 * objects, a count or a deletion, always closing the statement in a finally block. Calls share no
 * state beyond kind.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Instances hold nothing but kind, so one instance can be called any number of times. Each
 * database call prepares and closes its own statement, and nothing carries over from one call to
 * the next.
 */
public final class BikeDatabaseQueries implements Function1<Object, Object> {

    /**
     * Selects the branch taken by invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, runs the default query.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind only shows up by falling through to the
     * default branch when invoked.
     */
    public BikeDatabaseQueries(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's runtime type must match what the chosen branch casts it to: an Emitter, a
     * Character, a ClassSerialDescriptorBuilder, a Map.Entry of String to JsonElement, or a
     * SqliteConnection. Any other type fails with ClassCastException before any work is done.
     * Results are boxed: Unit for side-effect branches, Boolean for the character tests, String
     * for entry text, Integer for counts and ArrayList for row queries.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every case ends in a return, or in a throw from inside it, so no case falls through into
        // the next even though none uses break.
        switch(kind) {
            // Passes null to resume on the given Emitter and reports completion as Unit. Whatever
            // resuming triggers is up to Emitter.
            case 0: {
            ((Emitter) arg).resume(null);
            return Unit.INSTANCE;
            }
            case 1:
            // True only for a hyphen. A null argument throws NullPointerException when the
            // Character is unboxed.
            return ((Character) arg).charValue() == '-';
            case 2:
            // Identical test to kind 1, so both kinds accept exactly the same characters.
            return ((Character) arg).charValue() == '-';
            case 3: {
            char c = (Character) arg;
            // Accepts the separator in either case, so 'T' and 't' are treated alike and every
            // other character is rejected.
            return c == 'T' || c == 't';
            }
            case 4:
            // True only for a colon. Kind 5 applies the same test.
            return ((Character) arg).charValue() == ':';
            case 5:
            return ((Character) arg).charValue() == ':';
            case 6: {
            char c = (Character) arg;
            // The bounds cover code points 48 ('0') to 57 ('9'), so only the ten ASCII digits
            // pass. Other Unicode digits fail here, although Character.isDigit would accept them.
            return c >= '0' && c < (char) 58;
            }
            case 7: {
            // Elements are indexed in the order they are added, so JsonPrimitive gets index 0 and
            // JsonArray index 4. Reordering these calls changes the index of every later element.
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
            // The empty list means the element carries no annotations, and false marks it as not
            // optional. Each element gets a JsonElementFactory with its own kind, 11 to 15,
            // wrapped in a DeferredDescriptor.
            builder.element("JsonPrimitive", new DeferredDescriptor(new JsonElementFactory(11)), CollectionsKt.emptyList(), false);
            builder.element("JsonNull", new DeferredDescriptor(new JsonElementFactory(12)), CollectionsKt.emptyList(), false);
            builder.element("JsonLiteral", new DeferredDescriptor(new JsonElementFactory(13)), CollectionsKt.emptyList(), false);
            builder.element("JsonObject", new DeferredDescriptor(new JsonElementFactory(14)), CollectionsKt.emptyList(), false);
            builder.element("JsonArray", new DeferredDescriptor(new JsonElementFactory(15)), CollectionsKt.emptyList(), false);
            // Returns Unit because the builder is modified in place and nothing else needs to be
            // returned.
            return Unit.INSTANCE;
            }
            case 8: {
            // The key must be a String and the value a JsonElement, or one of the casts below
            // throws ClassCastException.
            Map.Entry entry = (Map.Entry) arg;
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            StringBuilder text = new StringBuilder();
            // printQuoted writes the key wrapped in double quotes with special characters escaped,
            // so a key that contains a quote still yields valid JSON text.
            StringOpsKt.printQuoted(text, key);
            // The value is appended through its toString. For key a and a JSON number 1 the result
            // is "a":1, with no spaces around the colon.
            return text.append(':').append(value).toString();
            }
            case 9: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // SQLite sorts newest first on the stored text of created_instant. The order matches
            // time order only while the stored strings share one format.
            final String sql = "SELECT * FROM backgroundworklog ORDER BY created_instant DESC";
            // prepare sits outside the try, so if it throws there is no statement to close. Once
            // prepared, the finally block closes the statement on every path, including exceptions
            // from date parsing or missing values.
            SqliteStatement statement = connection.prepare(sql);
            try {
              // Column positions are resolved by name once, before stepping, so the row loop reads
              // by index and the column order of SELECT * does not matter.
              int createdInstantIndex = ColumnIndexes.indexOf(statement, "created_instant");
              int sourceIndex = ColumnIndexes.indexOf(statement, "source");
              int createdComponentUidIndex = ColumnIndexes.indexOf(statement, "created_component_uid");
              int activityUidIndex = ColumnIndexes.indexOf(statement, "activity_uid");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              // Collects one BackgroundWorkLog per row in query order. An empty table gives an
              // empty list rather than null.
              final ArrayList list = new ArrayList();
              // step moves to the next row and returns false once the rows run out, which ends the
              // loop.
              while (statement.step()) {
                // isNull is checked first so that an SQL NULL becomes Java null, which sends the
                // row into the NULL branch below.
                String createdText = statement.isNull(createdInstantIndex) ? null : statement.getText(createdInstantIndex);
                kotlin.time.Instant created;
                // A 19-character value is taken as a timestamp without a zone: 10 characters of
                // date, one space and 8 of time. Any other non-null length is assumed to carry its
                // own offset.
                if (createdText != null && createdText.length() == 19) {
                  // "yyyy-MM-dd HH:mm:ss" stored in local time
                  String isoText = createdText.replace(' ', 'T');
                  // Once the space becomes 'T', the text has the ISO local date-time shape that
                  // the ISO format parses. A malformed 19-character value makes parse throw, which
                  // aborts the whole read.
                  LocalDateTime dateTime = LocalDateTime.Companion.parse(isoText, LocalDateTime.Formats.INSTANCE.getISO());
                  // The zone is the device default at the moment each row is read. The same stored
                  // text therefore maps to a different instant if the default zone changes between
                  // reads.
                  TimeZone zone = TimeZone.Companion.currentSystemDefault();
                  // java.time resolves daylight-saving edges here. In an overlap the earlier
                  // offset is used, and a local time inside a gap is moved forward by the length
                  // of the gap.
                  Instant instant = ConvertersKt.toJavaLocalDateTime(dateTime).atZone(ConvertersKt.toJavaZoneId(zone)).toInstant();
                  // Whole seconds since the epoch are taken from the java.time Instant and paired
                  // with its nanosecond field on the next line.
                  long epochSecond = instant.getEpochSecond();
                  // Seconds and nanoseconds are passed separately, so the sub-second part of the
                  // converted instant is kept.
                  created = kotlin.time.Instant.Companion.fromEpochSeconds(epochSecond, instant.getNano());
                } else if (createdText != null) {
                  // Any other length goes to Instant.parse, which expects ISO-8601 text with an
                  // offset or Z. Text that fits neither form throws.
                  created = kotlin.time.Instant.Companion.parse(createdText);
                } else {
                  created = null;
                }
                // A NULL created_instant reaches this check and fails the whole read with
                // IllegalStateException, because every log entry needs a creation time. The
                // statement is still closed by the finally block.
                if (created == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                // source and description are read without a NULL check. The created component uid
                // and the activity uid become null Longs when NULL, and uid is always read as a
                // plain long.
                final BackgroundWorkLog entry = new BackgroundWorkLog(created, statement.getText(sourceIndex),
                        (statement.isNull(createdComponentUidIndex) ? null : Long.valueOf(statement.getLong(createdComponentUidIndex))),
                        (statement.isNull(activityUidIndex) ? null : Long.valueOf(statement.getLong(activityUidIndex))),
                        statement.getText(descriptionIndex), statement.getLong(uidIndex));
                list.add(entry);
              }
              // The list is returned only after the loop has consumed every row. The finally block
              // then closes the statement before the caller receives the list.
              return list;
            } finally {
              statement.close();
            }
            }
            case 10: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // All bikes, sorted on the last_used_date text, newest first. ISO yyyy-MM-dd text
            // sorts in date order, and SQLite places NULL dates last when sorting in descending
            // order.
            final String sql = "SELECT * FROM bike ORDER BY last_used_date DESC";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // Ten columns are looked up, one per Bike constructor argument, and they are passed
              // in the same order.
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int buildDateIndex = ColumnIndexes.indexOf(statement, "build_date");
              int mileageIndex = ColumnIndexes.indexOf(statement, "mileage");
              int lastUsedDateIndex = ColumnIndexes.indexOf(statement, "last_used_date");
              int isElectricIndex = ColumnIndexes.indexOf(statement, "is_electric");
              int isActiveIndex = ColumnIndexes.indexOf(statement, "is_active");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int stravaGearIdIndex = ColumnIndexes.indexOf(statement, "strava_gear_id");
              int intervalsGearIdIndex = ColumnIndexes.indexOf(statement, "intervals_gear_id");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String name = statement.getText(nameIndex);
                String buildText = statement.isNull(buildDateIndex) ? null : statement.getText(buildDateIndex);
                // A NULL build_date and a blank one are both treated as absent, and absence is
                // rejected just below. Non-blank text must be ISO yyyy-MM-dd or parse throws.
                LocalDate buildDate = buildText != null && !StringsKt.isBlank(buildText) ? LocalDate.Companion.parse(buildText, LocalDate.Formats.INSTANCE.getISO()) : null;
                // Every bike must have a build date, so one row without it fails the whole list,
                // not just that bike.
                if (buildDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }
                // The stored integer is narrowed to int, so only values up to 2147483647 keep
                // their value. Larger ones wrap.
                int mileage = (int) statement.getLong(mileageIndex);
                String lastUsedText = statement.isNull(lastUsedDateIndex) ? null : statement.getText(lastUsedDateIndex);
                // Unlike build_date, a missing last-used date is allowed and is passed on as null.
                LocalDate lastUsed = lastUsedText != null && !StringsKt.isBlank(lastUsedText) ? LocalDate.Companion.parse(lastUsedText, LocalDate.Formats.INSTANCE.getISO()) : null;
                // Flags are stored as integers, and any non-zero value reads as true, not just 1.
                boolean electric = (int) statement.getLong(isElectricIndex) != 0;
                boolean active = (int) statement.getLong(isActiveIndex) != 0;
                String retirementText = statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex);
                // retirement_date follows the same rule as last_used_date: NULL or blank becomes
                // null, and other text must be an ISO date.
                LocalDate retirement = retirementText != null && !StringsKt.isBlank(retirementText) ? LocalDate.Companion.parse(retirementText, LocalDate.Formats.INSTANCE.getISO()) : null;
                // Both external gear ids are optional strings passed through unchanged. uid is
                // read as a long with no NULL check.
                final Bike bike = new Bike(name, buildDate, mileage, lastUsed, electric, active, retirement,
                        (statement.isNull(stravaGearIdIndex) ? null : statement.getText(stravaGearIdIndex)),
                        (statement.isNull(intervalsGearIdIndex) ? null : statement.getText(intervalsGearIdIndex)), statement.getLong(uidIndex));
                list.add(bike);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 11: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Oldest retirement first. If any row has a NULL retirement_date, SQLite sorts it
            // before every dated row in ascending order.
            final String sql = "SELECT * FROM retiredcomponents ORDER BY retirement_date ASC";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // Nineteen positions are looked up here, one for each argument of the Component
              // constructor below, in the same order.
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int acquisitionDateIndex = ColumnIndexes.indexOf(statement, "acquisition_date");
              int firstUseDateIndex = ColumnIndexes.indexOf(statement, "first_use_date");
              int lastCheckDateIndex = ColumnIndexes.indexOf(statement, "last_check_date");
              int lastCheckMileageIndex = ColumnIndexes.indexOf(statement, "last_check_mileage");
              int currentMileageIndex = ColumnIndexes.indexOf(statement, "current_mileage");
              int mileageOffsetIndex = ColumnIndexes.indexOf(statement, "mileage_offset");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int titleForAutomaticActivitiesIndex = ColumnIndexes.indexOf(statement, "title_for_automatic_activities");
              int wearLevelIndex = ColumnIndexes.indexOf(statement, "wear_level");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int retirementReasonIndex = ColumnIndexes.indexOf(statement, "retirement_reason");
              int checkIntervalMilesIndex = ColumnIndexes.indexOf(statement, "check_interval_miles");
              int checkIntervalDaysIndex = ColumnIndexes.indexOf(statement, "check_interval_days");
              int notifyWhenActivityCreatedIndex = ColumnIndexes.indexOf(statement, "notify_when_activity_created");
              int lastCheckNotificationMileageIndex = ColumnIndexes.indexOf(statement, "last_check_notification_mileage");
              int lastCheckNotificationDateIndex = ColumnIndexes.indexOf(statement, "last_check_notification_date");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              // One Component per retired row, kept in retirement-date order.
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                // Dates, wear level and retirement reason go through DateConverters, with null
                // passed for SQL NULL. Integer columns become Integer or null, narrowed from long
                // to int. name and description have no NULL check, and
                // notify_when_activity_created is a plain boolean that is true for any non-zero
                // value.
                final Component component = new Component(statement.getText(nameIndex), statement.getText(descriptionIndex),
                        DateConverters.toLocalDate((statement.isNull(acquisitionDateIndex) ? null : statement.getText(acquisitionDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(firstUseDateIndex) ? null : statement.getText(firstUseDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckDateIndex) ? null : statement.getText(lastCheckDateIndex))),
                        (statement.isNull(lastCheckMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckMileageIndex))),
                        (statement.isNull(currentMileageIndex) ? null : Integer.valueOf((int) statement.getLong(currentMileageIndex))),
                        (statement.isNull(mileageOffsetIndex) ? null : Integer.valueOf((int) statement.getLong(mileageOffsetIndex))),
                        (statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex))),
                        (statement.isNull(titleForAutomaticActivitiesIndex) ? null : statement.getText(titleForAutomaticActivitiesIndex)),
                        DateConverters.toWearLevel((statement.isNull(wearLevelIndex) ? null : statement.getText(wearLevelIndex))),
                        DateConverters.toLocalDate((statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex))),
                        DateConverters.toRetirementReason((statement.isNull(retirementReasonIndex) ? null : statement.getText(retirementReasonIndex))),
                        (statement.isNull(checkIntervalMilesIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalMilesIndex))),
                        (statement.isNull(checkIntervalDaysIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalDaysIndex))),
                        (int) statement.getLong(notifyWhenActivityCreatedIndex) != 0,
                        (statement.isNull(lastCheckNotificationMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckNotificationMileageIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckNotificationDateIndex) ? null : statement.getText(lastCheckNotificationDateIndex))),
                        statement.getLong(uidIndex));
                list.add(component);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 12: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // 'uid' in quotes is a string literal and never NULL, so COUNT returns the number of
            // rows in the table, not the number of non-NULL uid values.
            final String sql = "SELECT COUNT('uid') FROM intervalssummarygear";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // An aggregate without GROUP BY returns exactly one row, so step normally succeeds.
              // The 0 fallback covers only a statement that yields no row. The long count is
              // narrowed to int and returned boxed.
              int count = statement.step() ? (int) statement.getLong(0) : 0;
              return count;
            } finally {
              statement.close();
            }
            }
            case 13: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Same columns and mapping as the retired-components query, but sorted by name under
            // SQLite's default binary collation. Under that collation uppercase letters sort
            // before lowercase, so Zeta comes before alpha.
            final String sql = "SELECT * FROM shelvedcomponents ORDER BY name";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int acquisitionDateIndex = ColumnIndexes.indexOf(statement, "acquisition_date");
              int firstUseDateIndex = ColumnIndexes.indexOf(statement, "first_use_date");
              int lastCheckDateIndex = ColumnIndexes.indexOf(statement, "last_check_date");
              int lastCheckMileageIndex = ColumnIndexes.indexOf(statement, "last_check_mileage");
              int currentMileageIndex = ColumnIndexes.indexOf(statement, "current_mileage");
              int mileageOffsetIndex = ColumnIndexes.indexOf(statement, "mileage_offset");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int titleForAutomaticActivitiesIndex = ColumnIndexes.indexOf(statement, "title_for_automatic_activities");
              int wearLevelIndex = ColumnIndexes.indexOf(statement, "wear_level");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int retirementReasonIndex = ColumnIndexes.indexOf(statement, "retirement_reason");
              int checkIntervalMilesIndex = ColumnIndexes.indexOf(statement, "check_interval_miles");
              int checkIntervalDaysIndex = ColumnIndexes.indexOf(statement, "check_interval_days");
              int notifyWhenActivityCreatedIndex = ColumnIndexes.indexOf(statement, "notify_when_activity_created");
              int lastCheckNotificationMileageIndex = ColumnIndexes.indexOf(statement, "last_check_notification_mileage");
              int lastCheckNotificationDateIndex = ColumnIndexes.indexOf(statement, "last_check_notification_date");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                // The nineteen arguments are positional and match the nineteen looked-up columns
                // in order. Swapping two same-typed values, such as current_mileage and
                // mileage_offset, would still compile but would mix up the data.
                final Component component = new Component(statement.getText(nameIndex), statement.getText(descriptionIndex),
                        DateConverters.toLocalDate((statement.isNull(acquisitionDateIndex) ? null : statement.getText(acquisitionDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(firstUseDateIndex) ? null : statement.getText(firstUseDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckDateIndex) ? null : statement.getText(lastCheckDateIndex))),
                        (statement.isNull(lastCheckMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckMileageIndex))),
                        (statement.isNull(currentMileageIndex) ? null : Integer.valueOf((int) statement.getLong(currentMileageIndex))),
                        (statement.isNull(mileageOffsetIndex) ? null : Integer.valueOf((int) statement.getLong(mileageOffsetIndex))),
                        (statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex))),
                        (statement.isNull(titleForAutomaticActivitiesIndex) ? null : statement.getText(titleForAutomaticActivitiesIndex)),
                        DateConverters.toWearLevel((statement.isNull(wearLevelIndex) ? null : statement.getText(wearLevelIndex))),
                        DateConverters.toLocalDate((statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex))),
                        DateConverters.toRetirementReason((statement.isNull(retirementReasonIndex) ? null : statement.getText(retirementReasonIndex))),
                        (statement.isNull(checkIntervalMilesIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalMilesIndex))),
                        (statement.isNull(checkIntervalDaysIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalDaysIndex))),
                        (int) statement.getLong(notifyWhenActivityCreatedIndex) != 0,
                        (statement.isNull(lastCheckNotificationMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckNotificationMileageIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckNotificationDateIndex) ? null : statement.getText(lastCheckNotificationDateIndex))),
                        statement.getLong(uidIndex));
                list.add(component);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 14: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // No ORDER BY, so rows arrive in whatever order SQLite produces for this source.
            // Callers that need an order must sort the list themselves.
            final String sql = "SELECT * FROM activitiesbutnotforcompletedrides";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int titleIndex = ColumnIndexes.indexOf(statement, "title");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int isCompletedIndex = ColumnIndexes.indexOf(statement, "is_completed");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int isEbikeSpecificIndex = ColumnIndexes.indexOf(statement, "is_ebike_specific");
              int rideLevelIndex = ColumnIndexes.indexOf(statement, "ride_level");
              int componentUidIndex = ColumnIndexes.indexOf(statement, "component_uid");
              int rideUidIndex = ColumnIndexes.indexOf(statement, "ride_uid");
              int createdInstantIndex = ColumnIndexes.indexOf(statement, "created_instant");
              int dueDateIndex = ColumnIndexes.indexOf(statement, "due_date");
              int doneInstantIndex = ColumnIndexes.indexOf(statement, "done_instant");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String title = statement.getText(titleIndex);
                String description = statement.getText(descriptionIndex);
                // is_completed and is_ebike_specific are required integers read as booleans, true
                // for any non-zero value. The bike, component and ride uids and ride_level are
                // optional and become null on NULL.
                boolean completed = (int) statement.getLong(isCompletedIndex) != 0;
                Long bikeUid = statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex));
                boolean ebikeSpecific = (int) statement.getLong(isEbikeSpecificIndex) != 0;
                Integer rideLevel = statement.isNull(rideLevelIndex) ? null : Integer.valueOf((int) statement.getLong(rideLevelIndex));
                Long componentUid = statement.isNull(componentUidIndex) ? null : Long.valueOf(statement.getLong(componentUidIndex));
                Long rideUid = statement.isNull(rideUidIndex) ? null : Long.valueOf(statement.getLong(rideUidIndex));
                // created_instant goes through DateConverters.toInstant. If that yields null,
                // including for a NULL column, the read aborts with IllegalStateException.
                kotlin.time.Instant created = DateConverters.toInstant((statement.isNull(createdInstantIndex) ? null : statement.getText(createdInstantIndex)));
                if (created == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                // due_date and done_instant may be absent and are passed on as null. Only the
                // creation time is mandatory for an activity.
                LocalDate dueDate = DateConverters.toLocalDate((statement.isNull(dueDateIndex) ? null : statement.getText(dueDateIndex)));
                kotlin.time.Instant done = DateConverters.toInstant((statement.isNull(doneInstantIndex) ? null : statement.getText(doneInstantIndex)));
                // The twelve arguments follow the column lookups in order, ending with uid as a
                // plain long.
                final ActivityRecord activity = new ActivityRecord(title, description, completed, bikeUid, ebikeSpecific,
                        rideLevel, componentUid, rideUid, created, dueDate, done, statement.getLong(uidIndex));
                list.add(activity);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 15: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Only components still in use are returned: rows whose retirement_date is NULL,
            // sorted by name. The retirement fields are still mapped, and their converters receive
            // null.
            final String sql = "SELECT * FROM component WHERE retirement_date IS NULL ORDER BY name";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int acquisitionDateIndex = ColumnIndexes.indexOf(statement, "acquisition_date");
              int firstUseDateIndex = ColumnIndexes.indexOf(statement, "first_use_date");
              int lastCheckDateIndex = ColumnIndexes.indexOf(statement, "last_check_date");
              int lastCheckMileageIndex = ColumnIndexes.indexOf(statement, "last_check_mileage");
              int currentMileageIndex = ColumnIndexes.indexOf(statement, "current_mileage");
              int mileageOffsetIndex = ColumnIndexes.indexOf(statement, "mileage_offset");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int titleForAutomaticActivitiesIndex = ColumnIndexes.indexOf(statement, "title_for_automatic_activities");
              int wearLevelIndex = ColumnIndexes.indexOf(statement, "wear_level");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int retirementReasonIndex = ColumnIndexes.indexOf(statement, "retirement_reason");
              int checkIntervalMilesIndex = ColumnIndexes.indexOf(statement, "check_interval_miles");
              int checkIntervalDaysIndex = ColumnIndexes.indexOf(statement, "check_interval_days");
              int notifyWhenActivityCreatedIndex = ColumnIndexes.indexOf(statement, "notify_when_activity_created");
              int lastCheckNotificationMileageIndex = ColumnIndexes.indexOf(statement, "last_check_notification_mileage");
              int lastCheckNotificationDateIndex = ColumnIndexes.indexOf(statement, "last_check_notification_date");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                // Same positional mapping as the other component queries, so all component lists
                // hold the same fields in the same slots.
                final Component component = new Component(statement.getText(nameIndex), statement.getText(descriptionIndex),
                        DateConverters.toLocalDate((statement.isNull(acquisitionDateIndex) ? null : statement.getText(acquisitionDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(firstUseDateIndex) ? null : statement.getText(firstUseDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckDateIndex) ? null : statement.getText(lastCheckDateIndex))),
                        (statement.isNull(lastCheckMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckMileageIndex))),
                        (statement.isNull(currentMileageIndex) ? null : Integer.valueOf((int) statement.getLong(currentMileageIndex))),
                        (statement.isNull(mileageOffsetIndex) ? null : Integer.valueOf((int) statement.getLong(mileageOffsetIndex))),
                        (statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex))),
                        (statement.isNull(titleForAutomaticActivitiesIndex) ? null : statement.getText(titleForAutomaticActivitiesIndex)),
                        DateConverters.toWearLevel((statement.isNull(wearLevelIndex) ? null : statement.getText(wearLevelIndex))),
                        DateConverters.toLocalDate((statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex))),
                        DateConverters.toRetirementReason((statement.isNull(retirementReasonIndex) ? null : statement.getText(retirementReasonIndex))),
                        (statement.isNull(checkIntervalMilesIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalMilesIndex))),
                        (statement.isNull(checkIntervalDaysIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalDaysIndex))),
                        (int) statement.getLong(notifyWhenActivityCreatedIndex) != 0,
                        (statement.isNull(lastCheckNotificationMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckNotificationMileageIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckNotificationDateIndex) ? null : statement.getText(lastCheckNotificationDateIndex))),
                        statement.getLong(uidIndex));
                list.add(component);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 16: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // IS 1 behaves like = 1 except that a NULL is_active gives false rather than unknown.
            // Only rows that store exactly 1 are returned, so other non-zero values are not
            // selected here.
            final String sql = "SELECT * FROM bike WHERE is_active IS 1 ORDER BY last_used_date DESC";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int buildDateIndex = ColumnIndexes.indexOf(statement, "build_date");
              int mileageIndex = ColumnIndexes.indexOf(statement, "mileage");
              int lastUsedDateIndex = ColumnIndexes.indexOf(statement, "last_used_date");
              int isElectricIndex = ColumnIndexes.indexOf(statement, "is_electric");
              int isActiveIndex = ColumnIndexes.indexOf(statement, "is_active");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int stravaGearIdIndex = ColumnIndexes.indexOf(statement, "strava_gear_id");
              int intervalsGearIdIndex = ColumnIndexes.indexOf(statement, "intervals_gear_id");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String name = statement.getText(nameIndex);
                String buildText = statement.isNull(buildDateIndex) ? null : statement.getText(buildDateIndex);
                LocalDate buildDate = buildText != null && !StringsKt.isBlank(buildText) ? LocalDate.Companion.parse(buildText, LocalDate.Formats.INSTANCE.getISO()) : null;
                if (buildDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }
                int mileage = (int) statement.getLong(mileageIndex);
                String lastUsedText = statement.isNull(lastUsedDateIndex) ? null : statement.getText(lastUsedDateIndex);
                LocalDate lastUsed = lastUsedText != null && !StringsKt.isBlank(lastUsedText) ? LocalDate.Companion.parse(lastUsedText, LocalDate.Formats.INSTANCE.getISO()) : null;
                boolean electric = (int) statement.getLong(isElectricIndex) != 0;
                // Every row that passes the filter stores 1, so active is true for each bike in
                // this list.
                boolean active = (int) statement.getLong(isActiveIndex) != 0;
                String retirementText = statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex);
                LocalDate retirement = retirementText != null && !StringsKt.isBlank(retirementText) ? LocalDate.Companion.parse(retirementText, LocalDate.Formats.INSTANCE.getISO()) : null;
                final Bike bike = new Bike(name, buildDate, mileage, lastUsed, electric, active, retirement,
                        (statement.isNull(stravaGearIdIndex) ? null : statement.getText(stravaGearIdIndex)),
                        (statement.isNull(intervalsGearIdIndex) ? null : statement.getText(intervalsGearIdIndex)), statement.getLong(uidIndex));
                list.add(bike);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 17: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Counts rows whose type_of_template is exactly the text BUILT_IN. The comparison is
            // case-sensitive under the default collation, so built_in would not be counted.
            final String sql = "SELECT COUNT('uid') FROM templateactivity WHERE type_of_template = 'BUILT_IN'";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // Same one-row aggregate handling as the other counts: 0 if no row comes back,
              // otherwise the count narrowed to int.
              int count = statement.step() ? (int) statement.getLong(0) : 0;
              return count;
            } finally {
              statement.close();
            }
            }
            case 18: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // No WHERE clause, so every row in stravasummarygear is removed.
            final String sql = "DELETE FROM stravasummarygear";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // One step runs the DELETE to completion. Its boolean result is ignored because a
              // DELETE returns no rows.
              statement.step();
            } finally {
              statement.close();
            }
            // Unit is returned only after the finally block has closed the statement. An error
            // from step propagates after close has run.
            return Unit.INSTANCE;
            }
            case 19: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // All rides, ordered by uid ascending.
            final String sql = "SELECT * FROM ride ORDER BY uid";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int levelIndex = ColumnIndexes.indexOf(statement, "level");
              int isCompletedIndex = ColumnIndexes.indexOf(statement, "is_completed");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int createdInstantIndex = ColumnIndexes.indexOf(statement, "created_instant");
              int completedInstantIndex = ColumnIndexes.indexOf(statement, "completed_instant");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String name = statement.getText(nameIndex);
                // level is a required integer narrowed to int. completed_instant is optional,
                // while created_instant must be present.
                int level = (int) statement.getLong(levelIndex);
                boolean completed = (int) statement.getLong(isCompletedIndex) != 0;
                Long bikeUid = statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex));
                kotlin.time.Instant created = DateConverters.toInstant((statement.isNull(createdInstantIndex) ? null : statement.getText(createdInstantIndex)));
                if (created == null) {
                  // A ride without a creation time fails the whole list rather than being skipped.
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                // An absent completion time stays null, which lets an unfinished ride be
                // represented.
                kotlin.time.Instant completedAt = DateConverters.toInstant((statement.isNull(completedInstantIndex) ? null : statement.getText(completedInstantIndex)));
                // The seven arguments follow the column lookups in order, with uid last.
                final Ride ride = new Ride(name, level, completed, bikeUid, created, completedAt, statement.getLong(uidIndex));
                list.add(ride);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 20: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Reads every localisation row without ordering. Only the locale and uid columns are
            // used.
            final String sql = "SELECT * FROM templateactivitylocalisation";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int localeIndex = ColumnIndexes.indexOf(statement, "locale");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String tag = statement.isNull(localeIndex) ? null : statement.getText(localeIndex);
                // The stored text is parsed as a BCP 47 language tag, so en-GB yields language en
                // and region GB. A malformed tag makes Locale.Builder throw
                // IllformedLocaleException.
                Locale locale = tag != null ? new Locale.Builder().setLanguageTag(tag).build() : null;
                // Only a NULL column can reach this check, because the builder either returns a
                // locale or throws.
                if (locale == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.Locale', but it was NULL.");
                }
                final TemplateLocalisation localisation = new TemplateLocalisation(locale, statement.getLong(uidIndex));
                list.add(localisation);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 21: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // A bike is counted once if it has either gear id, and still only once if it has both.
            final String sql = "SELECT COUNT('uid') FROM bike WHERE strava_gear_id IS NOT NULL OR intervals_gear_id IS NOT NULL";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int count = statement.step() ? (int) statement.getLong(0) : 0;
              return count;
            } finally {
              statement.close();
            }
            }
            case 22: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // All components, retired or not, sorted by name. Kind 15 differs only by the
            // retirement_date IS NULL filter.
            final String sql = "SELECT * FROM component ORDER BY name";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int acquisitionDateIndex = ColumnIndexes.indexOf(statement, "acquisition_date");
              int firstUseDateIndex = ColumnIndexes.indexOf(statement, "first_use_date");
              int lastCheckDateIndex = ColumnIndexes.indexOf(statement, "last_check_date");
              int lastCheckMileageIndex = ColumnIndexes.indexOf(statement, "last_check_mileage");
              int currentMileageIndex = ColumnIndexes.indexOf(statement, "current_mileage");
              int mileageOffsetIndex = ColumnIndexes.indexOf(statement, "mileage_offset");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int titleForAutomaticActivitiesIndex = ColumnIndexes.indexOf(statement, "title_for_automatic_activities");
              int wearLevelIndex = ColumnIndexes.indexOf(statement, "wear_level");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int retirementReasonIndex = ColumnIndexes.indexOf(statement, "retirement_reason");
              int checkIntervalMilesIndex = ColumnIndexes.indexOf(statement, "check_interval_miles");
              int checkIntervalDaysIndex = ColumnIndexes.indexOf(statement, "check_interval_days");
              int notifyWhenActivityCreatedIndex = ColumnIndexes.indexOf(statement, "notify_when_activity_created");
              int lastCheckNotificationMileageIndex = ColumnIndexes.indexOf(statement, "last_check_notification_mileage");
              int lastCheckNotificationDateIndex = ColumnIndexes.indexOf(statement, "last_check_notification_date");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                final Component component = new Component(statement.getText(nameIndex), statement.getText(descriptionIndex),
                        DateConverters.toLocalDate((statement.isNull(acquisitionDateIndex) ? null : statement.getText(acquisitionDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(firstUseDateIndex) ? null : statement.getText(firstUseDateIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckDateIndex) ? null : statement.getText(lastCheckDateIndex))),
                        (statement.isNull(lastCheckMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckMileageIndex))),
                        (statement.isNull(currentMileageIndex) ? null : Integer.valueOf((int) statement.getLong(currentMileageIndex))),
                        (statement.isNull(mileageOffsetIndex) ? null : Integer.valueOf((int) statement.getLong(mileageOffsetIndex))),
                        (statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex))),
                        (statement.isNull(titleForAutomaticActivitiesIndex) ? null : statement.getText(titleForAutomaticActivitiesIndex)),
                        DateConverters.toWearLevel((statement.isNull(wearLevelIndex) ? null : statement.getText(wearLevelIndex))),
                        DateConverters.toLocalDate((statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex))),
                        DateConverters.toRetirementReason((statement.isNull(retirementReasonIndex) ? null : statement.getText(retirementReasonIndex))),
                        (statement.isNull(checkIntervalMilesIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalMilesIndex))),
                        (statement.isNull(checkIntervalDaysIndex) ? null : Integer.valueOf((int) statement.getLong(checkIntervalDaysIndex))),
                        (int) statement.getLong(notifyWhenActivityCreatedIndex) != 0,
                        (statement.isNull(lastCheckNotificationMileageIndex) ? null : Integer.valueOf((int) statement.getLong(lastCheckNotificationMileageIndex))),
                        DateConverters.toLocalDate((statement.isNull(lastCheckNotificationDateIndex) ? null : statement.getText(lastCheckNotificationDateIndex))),
                        statement.getLong(uidIndex));
                list.add(component);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 23: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Same statement and result as kind 17.
            final String sql = "SELECT COUNT('uid') FROM templateactivity WHERE type_of_template = 'BUILT_IN'";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int count = statement.step() ? (int) statement.getLong(0) : 0;
              return count;
            } finally {
              statement.close();
            }
            }
            case 24: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Largest distance first. NULL distances sort last in descending order.
            final String sql = "SELECT * FROM stravasummarygear ORDER BY distance DESC";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int idIndex = ColumnIndexes.indexOf(statement, "id");
              int primaryIndex = ColumnIndexes.indexOf(statement, "primary");
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int resourceStateIndex = ColumnIndexes.indexOf(statement, "resource_state");
              int distanceIndex = ColumnIndexes.indexOf(statement, "distance");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                // Every Strava gear field except uid is checked for NULL, so a partly filled row
                // still maps without error.
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                Integer primaryValue = statement.isNull(primaryIndex) ? null : Integer.valueOf((int) statement.getLong(primaryIndex));
                // The nullable integer becomes a three-state Boolean: NULL stays null, 0 becomes
                // false and any other value becomes true.
                Boolean primary = primaryValue != null ? Boolean.valueOf(primaryValue.intValue() != 0) : null;
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                Integer resourceState = statement.isNull(resourceStateIndex) ? null : Integer.valueOf((int) statement.getLong(resourceStateIndex));
                // distance is read as a double and narrowed to float, which keeps about seven
                // significant digits. A stored 12345.678 becomes a float whose exact value is
                // 12345.677734375.
                Float distance = statement.isNull(distanceIndex) ? null : Float.valueOf((float) statement.getDouble(distanceIndex));
                // The six arguments follow the column lookups in order, with uid read as a plain
                // long.
                final StravaGear gear = new StravaGear(id, primary, name, resourceState, distance, statement.getLong(uidIndex));
                list.add(gear);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 25: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Counts every row of stravasummarygear, because the quoted 'uid' is a literal that is
            // never NULL.
            final String sql = "SELECT COUNT('uid') FROM stravasummarygear";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int count = statement.step() ? (int) statement.getLong(0) : 0;
              return count;
            } finally {
              statement.close();
            }
            }
            case 26: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Only rides stored with is_completed = 0. A NULL is_completed is not equal to 0, so
            // such rows are left out, and completed is false for each ride returned.
            final String sql = "SELECT * FROM ride WHERE is_completed = 0 ORDER BY uid";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int levelIndex = ColumnIndexes.indexOf(statement, "level");
              int isCompletedIndex = ColumnIndexes.indexOf(statement, "is_completed");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int createdInstantIndex = ColumnIndexes.indexOf(statement, "created_instant");
              int completedInstantIndex = ColumnIndexes.indexOf(statement, "completed_instant");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String name = statement.getText(nameIndex);
                int level = (int) statement.getLong(levelIndex);
                boolean completed = (int) statement.getLong(isCompletedIndex) != 0;
                Long bikeUid = statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex));
                // Same rule as the full ride list: a missing creation time aborts the read with
                // IllegalStateException.
                kotlin.time.Instant created = DateConverters.toInstant((statement.isNull(createdInstantIndex) ? null : statement.getText(createdInstantIndex)));
                if (created == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                kotlin.time.Instant completedAt = DateConverters.toInstant((statement.isNull(completedInstantIndex) ? null : statement.getText(completedInstantIndex)));
                final Ride ride = new Ride(name, level, completed, bikeUid, created, completedAt, statement.getLong(uidIndex));
                list.add(ride);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            case 27: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Removes only built-in templates. Rows with any other type_of_template, including
            // NULL, are kept.
            final String sql = "DELETE FROM templateactivity WHERE type_of_template='BUILT_IN'";
            SqliteStatement statement = connection.prepare(sql);
            try {
              // Executes the DELETE in one step. The finally block closes the statement even if
              // the step throws.
              statement.step();
            } finally {
              statement.close();
            }
            return Unit.INSTANCE;
            }
            case 28: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Same query and row mapping as kind 10, returning all bikes newest-used first.
            final String sql = "SELECT * FROM bike ORDER BY last_used_date DESC";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int nameIndex = ColumnIndexes.indexOf(statement, "name");
              int buildDateIndex = ColumnIndexes.indexOf(statement, "build_date");
              int mileageIndex = ColumnIndexes.indexOf(statement, "mileage");
              int lastUsedDateIndex = ColumnIndexes.indexOf(statement, "last_used_date");
              int isElectricIndex = ColumnIndexes.indexOf(statement, "is_electric");
              int isActiveIndex = ColumnIndexes.indexOf(statement, "is_active");
              int retirementDateIndex = ColumnIndexes.indexOf(statement, "retirement_date");
              int stravaGearIdIndex = ColumnIndexes.indexOf(statement, "strava_gear_id");
              int intervalsGearIdIndex = ColumnIndexes.indexOf(statement, "intervals_gear_id");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String name = statement.getText(nameIndex);
                String buildText = statement.isNull(buildDateIndex) ? null : statement.getText(buildDateIndex);
                LocalDate buildDate = buildText != null && !StringsKt.isBlank(buildText) ? LocalDate.Companion.parse(buildText, LocalDate.Formats.INSTANCE.getISO()) : null;
                if (buildDate == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }
                int mileage = (int) statement.getLong(mileageIndex);
                String lastUsedText = statement.isNull(lastUsedDateIndex) ? null : statement.getText(lastUsedDateIndex);
                LocalDate lastUsed = lastUsedText != null && !StringsKt.isBlank(lastUsedText) ? LocalDate.Companion.parse(lastUsedText, LocalDate.Formats.INSTANCE.getISO()) : null;
                boolean electric = (int) statement.getLong(isElectricIndex) != 0;
                boolean active = (int) statement.getLong(isActiveIndex) != 0;
                String retirementText = statement.isNull(retirementDateIndex) ? null : statement.getText(retirementDateIndex);
                LocalDate retirement = retirementText != null && !StringsKt.isBlank(retirementText) ? LocalDate.Companion.parse(retirementText, LocalDate.Formats.INSTANCE.getISO()) : null;
                final Bike bike = new Bike(name, buildDate, mileage, lastUsed, electric, active, retirement,
                        (statement.isNull(stravaGearIdIndex) ? null : statement.getText(stravaGearIdIndex)),
                        (statement.isNull(intervalsGearIdIndex) ? null : statement.getText(intervalsGearIdIndex)), statement.getLong(uidIndex));
                list.add(bike);
              }
              return list;
            } finally {
              statement.close();
            }
            }
            // Reached for any kind outside 0 to 28. Repeats the query and mapping of kind 14.
            default: {
            final SqliteConnection connection = (SqliteConnection) arg;
            // Unordered, like kind 14, so the list order depends on SQLite.
            final String sql = "SELECT * FROM activitiesbutnotforcompletedrides";
            SqliteStatement statement = connection.prepare(sql);
            try {
              int titleIndex = ColumnIndexes.indexOf(statement, "title");
              int descriptionIndex = ColumnIndexes.indexOf(statement, "description");
              int isCompletedIndex = ColumnIndexes.indexOf(statement, "is_completed");
              int bikeUidIndex = ColumnIndexes.indexOf(statement, "bike_uid");
              int isEbikeSpecificIndex = ColumnIndexes.indexOf(statement, "is_ebike_specific");
              int rideLevelIndex = ColumnIndexes.indexOf(statement, "ride_level");
              int componentUidIndex = ColumnIndexes.indexOf(statement, "component_uid");
              int rideUidIndex = ColumnIndexes.indexOf(statement, "ride_uid");
              int createdInstantIndex = ColumnIndexes.indexOf(statement, "created_instant");
              int dueDateIndex = ColumnIndexes.indexOf(statement, "due_date");
              int doneInstantIndex = ColumnIndexes.indexOf(statement, "done_instant");
              int uidIndex = ColumnIndexes.indexOf(statement, "uid");
              final ArrayList list = new ArrayList();
              while (statement.step()) {
                String title = statement.getText(titleIndex);
                String description = statement.getText(descriptionIndex);
                boolean completed = (int) statement.getLong(isCompletedIndex) != 0;
                Long bikeUid = statement.isNull(bikeUidIndex) ? null : Long.valueOf(statement.getLong(bikeUidIndex));
                boolean ebikeSpecific = (int) statement.getLong(isEbikeSpecificIndex) != 0;
                Integer rideLevel = statement.isNull(rideLevelIndex) ? null : Integer.valueOf((int) statement.getLong(rideLevelIndex));
                Long componentUid = statement.isNull(componentUidIndex) ? null : Long.valueOf(statement.getLong(componentUidIndex));
                Long rideUid = statement.isNull(rideUidIndex) ? null : Long.valueOf(statement.getLong(rideUidIndex));
                // A missing or unconvertible created_instant aborts the read with
                // IllegalStateException, as in kind 14.
                kotlin.time.Instant created = DateConverters.toInstant((statement.isNull(createdInstantIndex) ? null : statement.getText(createdInstantIndex)));
                if (created == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                LocalDate dueDate = DateConverters.toLocalDate((statement.isNull(dueDateIndex) ? null : statement.getText(dueDateIndex)));
                kotlin.time.Instant done = DateConverters.toInstant((statement.isNull(doneInstantIndex) ? null : statement.getText(doneInstantIndex)));
                // The twelve arguments follow the column lookups in order, with the optional due
                // date and done time passed as null when absent.
                final ActivityRecord activity = new ActivityRecord(title, description, completed, bikeUid, ebikeSpecific,
                        rideLevel, componentUid, rideUid, created, dueDate, done, statement.getLong(uidIndex));
                list.add(activity);
              }
              return list;
            } finally {
              statement.close();
            }
            }
        }
    }
}
