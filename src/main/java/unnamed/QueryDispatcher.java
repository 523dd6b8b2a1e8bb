/*
 * Dispatches on an integer kind among many unrelated behaviours. These are running fixed SQL on a
 * connection and turning each result row into a record, deleting every row of a table, building
 * small values from a two-element list, producing string keys, adding steps to a date-time format
 * builder, and working out popup menu positions. The caller creates an instance with a kind, then
 * calls invoke with an argument whose type must match that kind. A mismatch surfaces as a
 * ClassCastException, rethrown unchanged. Instances hold no state beyond their kind, so one
 * instance can be invoked any number of times. Kind 24 builds a kind 25 instance for its optional
 * section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.time.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

/**
 * Each branch of invoke is chosen only by kind, and both argument and result are typed Object.
 * Callers cast the result to what their branch returns, such as a List of records, Unit, a String,
 * an IntRange or null.
 */
public final class QueryDispatcher implements Function1<Object, Object> {

    /**
     * Set once in the constructor and read on every call. Values 0 to 28 have their own branches,
     * and any other value, negative ones included, takes the popup positioning branch.
     */
    public final int kind;

    /**
     * Runs the branch for kind on arg. Database branches prepare one statement and close it before
     * leaving, while the other branches only inspect arg or build plain values from it.
     */
    @Override
    public Object invoke(Object arg) {
        // Wraps the whole switch, so anything thrown inside reaches the single rethrow at the end.
        // That includes failures in statement preparation, in row conversion and in a bad cast.
        try {
            // Kinds 0 to 8 take a SqliteConnection, and 9 and 13 take a List. 18 takes a pane
            // entry, 20, 27 and 28 take model objects, and 21 to 25 take format builders. The
            // remaining branches either ignore arg or only cast it.
            switch (kind) {
                case 0: {
                    // The cast comes first, so a wrong argument type fails before any SQL is
                    // prepared.
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Selects every column of ride with no ORDER BY, so row order is whatever
                    // SQLite returns and callers cannot rely on it.
                    final String _sql = "SELECT * FROM ride";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    // The statement is prepared before this try, and the finally closes it in
                    // every case. That covers the loop ending normally, a return, and a throw
                    // while a row is converted.
                    try {
                        // Column positions are found once, before stepping, and looked up by name
                        // rather than by position. Each index is then reused for every row, and
                        // the reads below do not depend on the table's column order.
                        final int _columnIndexOfName = ColumnIndexes.indexOf(_stmt, "name");
                        final int _columnIndexOfLevel = ColumnIndexes.indexOf(_stmt, "level");
                        final int _columnIndexOfIsCompleted = ColumnIndexes.indexOf(_stmt, "is_completed");
                        final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                        final int _columnIndexOfCreatedInstant = ColumnIndexes.indexOf(_stmt, "created_instant");
                        final int _columnIndexOfCompletedInstant = ColumnIndexes.indexOf(_stmt, "completed_instant");
                        final int _columnIndexOfUid = ColumnIndexes.indexOf(_stmt, "uid");
                        final List<Ride> _result = new ArrayList<Ride>();
                        // step moves to the next row and returns false once rows run out. An empty
                        // table leaves the loop at once and the branch returns an empty list.
                        while (_stmt.step()) {
                            final String _tmpName;
                            // name is read as text directly, with no NULL check, unlike bike_uid
                            // and the instants below.
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final int _tmpLevel;
                            // The stored 64-bit value is narrowed to int, keeping only its low 32
                            // bits. For example, 4294967298 becomes 2.
                            _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
                            final boolean _tmpIsCompleted;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                            // Any nonzero stored value counts as true. 0 gives false, and both 1
                            // and 2 give true.
                            _tmpIsCompleted = _tmp != 0;
                            final Long _tmpBikeUid;
                            // bike_uid may be NULL, so it is read into a boxed Long. A NULL stays
                            // null rather than becoming 0.
                            if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                _tmpBikeUid = null;
                            } else {
                                _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                            }
                            final Instant _tmpCreatedInstant;
                            final String _tmp_1;
                            // The text is fetched only when the column holds a value. A NULL
                            // column hands null to the converter.
                            if (_stmt.isNull(_columnIndexOfCreatedInstant)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfCreatedInstant);
                            }
                            final Instant _tmp_2 = DateConverters.toInstant(_tmp_1);
                            // created_instant is required for a Ride. When conversion yields null,
                            // the exception leaves the loop before the return, so the whole query
                            // fails and no partial list reaches the caller.
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpCreatedInstant = _tmp_2;
                            }
                            final Instant _tmpCompletedInstant;
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfCompletedInstant)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfCompletedInstant);
                            }
                            // completed_instant, unlike created_instant, may stay null, so the
                            // converter's result is stored with no check.
                            _tmpCompletedInstant = DateConverters.toInstant(_tmp_4);
                            final long _tmpUid;
                            _tmpUid = _stmt.getLong(_columnIndexOfUid);
                            // Values go to the constructor by position, in the order name, level,
                            // completed flag, bike, created, completed, uid. Adding a column means
                            // keeping its index lookup, its read and its place here in step.
                            _result.add(new Ride(_tmpName,_tmpLevel,_tmpIsCompleted,_tmpBikeUid,_tmpCreatedInstant,_tmpCompletedInstant,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Loads every activity sorted ascending by title. Rows with equal titles come
                    // back in no stated order.
                    final String _sql = "SELECT * FROM activity ORDER BY title";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        final int _columnIndexOfTitle = ColumnIndexes.indexOf(_stmt, "title");
                        final int _columnIndexOfDescription = ColumnIndexes.indexOf(_stmt, "description");
                        final int _columnIndexOfIsCompleted = ColumnIndexes.indexOf(_stmt, "is_completed");
                        final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                        final int _columnIndexOfIsEbikeSpecific = ColumnIndexes.indexOf(_stmt, "is_ebike_specific");
                        // The ride_level column feeds the rideLevel argument.
                        // Renaming either side means updating this pairing.
                        final int _columnIndexOfRideLevel = ColumnIndexes.indexOf(_stmt, "ride_level");
                        // These lookups pair column names with constructor arguments one to one.
                        // The twelve indexes here match the twelve values passed when each
                        // ActivityRecord is built.
                        final int _columnIndexOfComponentUid = ColumnIndexes.indexOf(_stmt, "component_uid");
                        final int _columnIndexOfRideUid = ColumnIndexes.indexOf(_stmt, "ride_uid");
                        final int _columnIndexOfCreatedInstant = ColumnIndexes.indexOf(_stmt, "created_instant");
                        final int _columnIndexOfDueDate = ColumnIndexes.indexOf(_stmt, "due_date");
                        final int _columnIndexOfDoneInstant = ColumnIndexes.indexOf(_stmt, "done_instant");
                        final int _columnIndexOfUid = ColumnIndexes.indexOf(_stmt, "uid");
                        // Filled in the order the query returns rows, so the list keeps the title
                        // order.
                        final List<ActivityRecord> _result = new ArrayList<ActivityRecord>();
                        while (_stmt.step()) {
                            final String _tmpTitle;
                            // title and description are read directly with no NULL check, while
                            // the uid and level columns after them are read as nullable.
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpDescription;
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            final boolean _tmpIsCompleted;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                            _tmpIsCompleted = _tmp != 0;
                            final Long _tmpBikeUid;
                            if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                _tmpBikeUid = null;
                            } else {
                                _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                            }
                            final boolean _tmpIsEbikeSpecific;
                            final int _tmp_1;
                            // is_ebike_specific is a required flag, read with the same
                            // nonzero-means-true rule as is_completed.
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEbikeSpecific));
                            _tmpIsEbikeSpecific = _tmp_1 != 0;
                            final Integer _tmpRideLevel;
                            // Unlike the level column of ride in kind 0, this level is nullable,
                            // so a boxed Integer keeps NULL apart from 0.
                            if (_stmt.isNull(_columnIndexOfRideLevel)) {
                                _tmpRideLevel = null;
                            } else {
                                _tmpRideLevel = (int) (_stmt.getLong(_columnIndexOfRideLevel));
                            }
                            final Long _tmpComponentUid;
                            if (_stmt.isNull(_columnIndexOfComponentUid)) {
                                _tmpComponentUid = null;
                            } else {
                                _tmpComponentUid = _stmt.getLong(_columnIndexOfComponentUid);
                            }
                            final Long _tmpRideUid;
                            if (_stmt.isNull(_columnIndexOfRideUid)) {
                                _tmpRideUid = null;
                            } else {
                                _tmpRideUid = _stmt.getLong(_columnIndexOfRideUid);
                            }
                            final Instant _tmpCreatedInstant;
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfCreatedInstant)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfCreatedInstant);
                            }
                            final Instant _tmp_3 = DateConverters.toInstant(_tmp_2);
                            // Same rule as for rides: a created_instant that converts to null
                            // aborts the whole read with IllegalStateException.
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpCreatedInstant = _tmp_3;
                            }
                            final LocalDate _tmpDueDate;
                            final String _tmp_4;
                            // due_date holds a calendar date without time of day. It goes through
                            // the LocalDate converter and may end up null.
                            if (_stmt.isNull(_columnIndexOfDueDate)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfDueDate);
                            }
                            _tmpDueDate = DateConverters.toLocalDate(_tmp_4);
                            final Instant _tmpDoneInstant;
                            final String _tmp_5;
                            if (_stmt.isNull(_columnIndexOfDoneInstant)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfDoneInstant);
                            }
                            // done_instant may be null, and its result is stored without the check
                            // that created_instant gets.
                            _tmpDoneInstant = DateConverters.toInstant(_tmp_5);
                            final long _tmpUid;
                            _tmpUid = _stmt.getLong(_columnIndexOfUid);
                            // Twelve values are passed by position, and several neighbours share a
                            // type. For example, bikeUid, componentUid and rideUid are all Long,
                            // so swapping two would still compile while storing wrong data.
                            _result.add(new ActivityRecord(_tmpTitle,_tmpDescription,_tmpIsCompleted,_tmpBikeUid,_tmpIsEbikeSpecific,_tmpRideLevel,_tmpComponentUid,_tmpRideUid,_tmpCreatedInstant,_tmpDueDate,_tmpDoneInstant,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Removes every row of templateactivitylocalisation. There is no WHERE clause,
                    // so nothing is kept.
                    final String _sql = "DELETE FROM templateactivitylocalisation";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // A DELETE yields no rows, so a single step runs it to completion, and its
                        // boolean result is not needed.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    // Returns Unit so that every branch hands the caller some value.
                    return Unit.INSTANCE;
                }
                case 3: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Loads every component sorted ascending by name.
                    final String _sql = "SELECT * FROM component ORDER BY name";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // Nineteen column indexes are found here, one per Component constructor
                        // argument, before any row is read.
                        final int _columnIndexOfName = ColumnIndexes.indexOf(_stmt, "name");
                        final int _columnIndexOfDescription = ColumnIndexes.indexOf(_stmt, "description");
                        final int _columnIndexOfAcquisitionDate = ColumnIndexes.indexOf(_stmt, "acquisition_date");
                        final int _columnIndexOfFirstUseDate = ColumnIndexes.indexOf(_stmt, "first_use_date");
                        final int _columnIndexOfLastCheckDate = ColumnIndexes.indexOf(_stmt, "last_check_date");
                        final int _columnIndexOfLastCheckMileage = ColumnIndexes.indexOf(_stmt, "last_check_mileage");
                        final int _columnIndexOfCurrentMileage = ColumnIndexes.indexOf(_stmt, "current_mileage");
                        final int _columnIndexOfMileageOffset = ColumnIndexes.indexOf(_stmt, "mileage_offset");
                        final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                        final int _columnIndexOfTitleForAutomaticActivities = ColumnIndexes.indexOf(_stmt, "title_for_automatic_activities");
                        final int _columnIndexOfWearLevel = ColumnIndexes.indexOf(_stmt, "wear_level");
                        final int _columnIndexOfRetirementDate = ColumnIndexes.indexOf(_stmt, "retirement_date");
                        final int _columnIndexOfRetirementReason = ColumnIndexes.indexOf(_stmt, "retirement_reason");
                        final int _columnIndexOfCheckIntervalMiles = ColumnIndexes.indexOf(_stmt, "check_interval_miles");
                        final int _columnIndexOfCheckIntervalDays = ColumnIndexes.indexOf(_stmt, "check_interval_days");
                        final int _columnIndexOfNotifyWhenActivityCreated = ColumnIndexes.indexOf(_stmt, "notify_when_activity_created");
                        final int _columnIndexOfLastCheckNotificationMileage = ColumnIndexes.indexOf(_stmt, "last_check_notification_mileage");
                        final int _columnIndexOfLastCheckNotificationDate = ColumnIndexes.indexOf(_stmt, "last_check_notification_date");
                        final int _columnIndexOfUid = ColumnIndexes.indexOf(_stmt, "uid");
                        final List<Component> _result = new ArrayList<Component>();
                        // Each pass builds one Component, and an empty table gives an empty list.
                        while (_stmt.step()) {
                            final String _tmpName;
                            // name and description are read directly, unlike the optional dates,
                            // mileages and settings that follow.
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpDescription;
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            final LocalDate _tmpAcquisitionDate;
                            final String _tmp;
                            // Each date column follows one pattern: NULL stays null, and otherwise
                            // the stored text goes to toLocalDate.
                            if (_stmt.isNull(_columnIndexOfAcquisitionDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfAcquisitionDate);
                            }
                            _tmpAcquisitionDate = DateConverters.toLocalDate(_tmp);
                            final LocalDate _tmpFirstUseDate;
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfFirstUseDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfFirstUseDate);
                            }
                            _tmpFirstUseDate = DateConverters.toLocalDate(_tmp_1);
                            final LocalDate _tmpLastCheckDate;
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfLastCheckDate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfLastCheckDate);
                            }
                            _tmpLastCheckDate = DateConverters.toLocalDate(_tmp_2);
                            final Integer _tmpLastCheckMileage;
                            if (_stmt.isNull(_columnIndexOfLastCheckMileage)) {
                                _tmpLastCheckMileage = null;
                            } else {
                                // Mileage values are narrowed from long to int, keeping the low 32
                                // bits. A NULL mileage stays null rather than becoming 0.
                                _tmpLastCheckMileage = (int) (_stmt.getLong(_columnIndexOfLastCheckMileage));
                            }
                            final Integer _tmpCurrentMileage;
                            if (_stmt.isNull(_columnIndexOfCurrentMileage)) {
                                _tmpCurrentMileage = null;
                            } else {
                                _tmpCurrentMileage = (int) (_stmt.getLong(_columnIndexOfCurrentMileage));
                            }
                            final Integer _tmpMileageOffset;
                            if (_stmt.isNull(_columnIndexOfMileageOffset)) {
                                _tmpMileageOffset = null;
                            } else {
                                _tmpMileageOffset = (int) (_stmt.getLong(_columnIndexOfMileageOffset));
                            }
                            final Long _tmpBikeUid;
                            if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                _tmpBikeUid = null;
                            } else {
                                _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                            }
                            final String _tmpTitleForAutomaticActivities;
                            // title_for_automatic_activities is optional text, so NULL is kept as
                            // null.
                            if (_stmt.isNull(_columnIndexOfTitleForAutomaticActivities)) {
                                _tmpTitleForAutomaticActivities = null;
                            } else {
                                _tmpTitleForAutomaticActivities = _stmt.getText(_columnIndexOfTitleForAutomaticActivities);
                            }
                            final WearLevel _tmpWearLevel;
                            final String _tmp_3;
                            if (_stmt.isNull(_columnIndexOfWearLevel)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_columnIndexOfWearLevel);
                            }
                            // wear_level is stored as text and turned into a WearLevel by its own
                            // DateConverters method. A NULL column passes null to it.
                            _tmpWearLevel = DateConverters.toWearLevel(_tmp_3);
                            final LocalDate _tmpRetirementDate;
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfRetirementDate)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfRetirementDate);
                            }
                            _tmpRetirementDate = DateConverters.toLocalDate(_tmp_4);
                            final RetirementReason _tmpRetirementReason;
                            final String _tmp_5;
                            if (_stmt.isNull(_columnIndexOfRetirementReason)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfRetirementReason);
                            }
                            // retirement_reason is likewise stored as text and mapped to a
                            // RetirementReason through DateConverters.
                            _tmpRetirementReason = DateConverters.toRetirementReason(_tmp_5);
                            final Integer _tmpCheckIntervalMiles;
                            if (_stmt.isNull(_columnIndexOfCheckIntervalMiles)) {
                                _tmpCheckIntervalMiles = null;
                            } else {
                                // Both check intervals are optional and narrowed to int when
                                // present.
                                _tmpCheckIntervalMiles = (int) (_stmt.getLong(_columnIndexOfCheckIntervalMiles));
                            }
                            final Integer _tmpCheckIntervalDays;
                            if (_stmt.isNull(_columnIndexOfCheckIntervalDays)) {
                                _tmpCheckIntervalDays = null;
                            } else {
                                _tmpCheckIntervalDays = (int) (_stmt.getLong(_columnIndexOfCheckIntervalDays));
                            }
                            final boolean _tmpNotifyWhenActivityCreated;
                            final int _tmp_6;
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotifyWhenActivityCreated));
                            // notify_when_activity_created is a required flag, and any nonzero
                            // value gives true.
                            _tmpNotifyWhenActivityCreated = _tmp_6 != 0;
                            final Integer _tmpLastCheckNotificationMileage;
                            if (_stmt.isNull(_columnIndexOfLastCheckNotificationMileage)) {
                                _tmpLastCheckNotificationMileage = null;
                            } else {
                                _tmpLastCheckNotificationMileage = (int) (_stmt.getLong(_columnIndexOfLastCheckNotificationMileage));
                            }
                            final LocalDate _tmpLastCheckNotificationDate;
                            final String _tmp_7;
                            if (_stmt.isNull(_columnIndexOfLastCheckNotificationDate)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_columnIndexOfLastCheckNotificationDate);
                            }
                            _tmpLastCheckNotificationDate = DateConverters.toLocalDate(_tmp_7);
                            final long _tmpUid;
                            _tmpUid = _stmt.getLong(_columnIndexOfUid);
                            // Nineteen values are passed by position. A new column needs its index
                            // lookup, its read and its place in this call, all in the order the
                            // Component constructor expects.
                            _result.add(new Component(_tmpName,_tmpDescription,_tmpAcquisitionDate,_tmpFirstUseDate,_tmpLastCheckDate,_tmpLastCheckMileage,_tmpCurrentMileage,_tmpMileageOffset,_tmpBikeUid,_tmpTitleForAutomaticActivities,_tmpWearLevel,_tmpRetirementDate,_tmpRetirementReason,_tmpCheckIntervalMiles,_tmpCheckIntervalDays,_tmpNotifyWhenActivityCreated,_tmpLastCheckNotificationMileage,_tmpLastCheckNotificationDate,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Empties intervalssummarygear, the same table kind 5 reads. After this runs,
                    // kind 5 returns an empty list until rows are written again.
                    final String _sql = "DELETE FROM intervalssummarygear";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Largest distance first. SQLite sorts NULL below every value, so rows with a
                    // NULL distance come last in this descending order.
                    final String _sql = "SELECT * FROM intervalssummarygear ORDER BY distance DESC";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        final int _columnIndexOfId = ColumnIndexes.indexOf(_stmt, "id");
                        final int _columnIndexOfName = ColumnIndexes.indexOf(_stmt, "name");
                        final int _columnIndexOfDistance = ColumnIndexes.indexOf(_stmt, "distance");
                        final int _columnIndexOfPrimary = ColumnIndexes.indexOf(_stmt, "primary");
                        final int _columnIndexOfUid = ColumnIndexes.indexOf(_stmt, "uid");
                        final List<IntervalSummary> _result = new ArrayList<IntervalSummary>();
                        while (_stmt.step()) {
                            // Every column except uid is optional here, so id and name are read as
                            // nullable text.
                            final String _tmpId;
                            if (_stmt.isNull(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(_columnIndexOfId);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName);
                            }
                            final Float _tmpDistance;
                            if (_stmt.isNull(_columnIndexOfDistance)) {
                                _tmpDistance = null;
                            } else {
                                // The stored real is read as a double and narrowed to float, which
                                // keeps about seven significant digits. For example, 123456.789
                                // comes back as 123456.79.
                                _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
                            }
                            final Boolean _tmpPrimary;
                            // primary is a three-state flag: NULL gives null, 0 gives false, and
                            // any other value gives true. The boxed Integer keeps the NULL case
                            // apart from 0.
                            final Integer _tmp;
                            if (_stmt.isNull(_columnIndexOfPrimary)) {
                                _tmp = null;
                            } else {
                                _tmp = (int) (_stmt.getLong(_columnIndexOfPrimary));
                            }
                            _tmpPrimary = _tmp == null ? null : _tmp != 0;
                            final long _tmpUid;
                            // uid is read into a primitive long with no NULL check, the only
                            // column here handled that way.
                            _tmpUid = _stmt.getLong(_columnIndexOfUid);
                            // Constructor order is id, name, distance, primary flag and uid, the
                            // same order in which the columns were read.
                            _result.add(new IntervalSummary(_tmpId,_tmpName,_tmpDistance,_tmpPrimary,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Reads the combined activity, bike and ride rows of
                    // activitywithbikeandridedata, latest due date first.
                    final String _sql = "SELECT * FROM activitywithbikeandridedata ORDER BY activity_due_date DESC";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // Column names carry bike_, ride_ and activity_ prefixes, which keep the
                        // three sources in one row apart. Each index feeds one BikeRideActivity
                        // argument.
                        final int _columnIndexOfBikeName = ColumnIndexes.indexOf(_stmt, "bike_name");
                        final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                        final int _columnIndexOfBikeIsActive = ColumnIndexes.indexOf(_stmt, "bike_is_active");
                        final int _columnIndexOfRideName = ColumnIndexes.indexOf(_stmt, "ride_name");
                        final int _columnIndexOfRideLevel = ColumnIndexes.indexOf(_stmt, "ride_level");
                        final int _columnIndexOfRideIsCompleted = ColumnIndexes.indexOf(_stmt, "ride_is_completed");
                        final int _columnIndexOfRideCompletedInstant = ColumnIndexes.indexOf(_stmt, "ride_completed_instant");
                        final int _columnIndexOfActivityTitle = ColumnIndexes.indexOf(_stmt, "activity_title");
                        final int _columnIndexOfActivityDescription = ColumnIndexes.indexOf(_stmt, "activity_description");
                        final int _columnIndexOfActivityIsCompleted = ColumnIndexes.indexOf(_stmt, "activity_is_completed");
                        final int _columnIndexOfActivityRideUid = ColumnIndexes.indexOf(_stmt, "activity_ride_uid");
                        final int _columnIndexOfActivityCreatedInstant = ColumnIndexes.indexOf(_stmt, "activity_created_instant");
                        final int _columnIndexOfActivityDueDate = ColumnIndexes.indexOf(_stmt, "activity_due_date");
                        final int _columnIndexOfActivityDoneInstant = ColumnIndexes.indexOf(_stmt, "activity_done_instant");
                        final int _columnIndexOfActivityIsEbikeSpecific = ColumnIndexes.indexOf(_stmt, "activity_is_ebike_specific");
                        final int _columnIndexOfActivityRideLevel = ColumnIndexes.indexOf(_stmt, "activity_ride_level");
                        final int _columnIndexOfActivityComponentUid = ColumnIndexes.indexOf(_stmt, "activity_component_uid");
                        final int _columnIndexOfActivityUid = ColumnIndexes.indexOf(_stmt, "activity_uid");
                        // One BikeRideActivity per row, in due-date order.
                        final List<BikeRideActivity> _result = new ArrayList<BikeRideActivity>();
                        while (_stmt.step()) {
                            final String _tmpBikeName;
                            // The bike and ride fields may all be NULL, so each is read into a
                            // boxed type and kept as null.
                            if (_stmt.isNull(_columnIndexOfBikeName)) {
                                _tmpBikeName = null;
                            } else {
                                _tmpBikeName = _stmt.getText(_columnIndexOfBikeName);
                            }
                            final Long _tmpBikeUid;
                            if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                _tmpBikeUid = null;
                            } else {
                                _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                            }
                            final Boolean _tmpBikeIsActive;
                            final Integer _tmp;
                            if (_stmt.isNull(_columnIndexOfBikeIsActive)) {
                                _tmp = null;
                            } else {
                                _tmp = (int) (_stmt.getLong(_columnIndexOfBikeIsActive));
                            }
                            // Same three-state rule as primary in kind 5: NULL stays null, 0 is
                            // false, and any other value is true.
                            _tmpBikeIsActive = _tmp == null ? null : _tmp != 0;
                            final String _tmpRideName;
                            if (_stmt.isNull(_columnIndexOfRideName)) {
                                _tmpRideName = null;
                            } else {
                                _tmpRideName = _stmt.getText(_columnIndexOfRideName);
                            }
                            final Integer _tmpLevel;
                            if (_stmt.isNull(_columnIndexOfRideLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = (int) (_stmt.getLong(_columnIndexOfRideLevel));
                            }
                            final Boolean _tmpIsCompleted;
                            final Integer _tmp_1;
                            if (_stmt.isNull(_columnIndexOfRideIsCompleted)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRideIsCompleted));
                            }
                            // The ride's completion flag stays nullable, separate from the
                            // activity's primitive flag read further down.
                            _tmpIsCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
                            final Instant _tmpCompletedInstant;
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfRideCompletedInstant)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfRideCompletedInstant);
                            }
                            _tmpCompletedInstant = DateConverters.toInstant(_tmp_2);
                            final String _tmpTitle;
                            // Activity title and description are read directly with no NULL check,
                            // unlike the bike and ride fields above.
                            _tmpTitle = _stmt.getText(_columnIndexOfActivityTitle);
                            final String _tmpDescription;
                            _tmpDescription = _stmt.getText(_columnIndexOfActivityDescription);
                            final boolean _tmpIsCompleted_1;
                            final int _tmp_3;
                            // The activity's completion flag is a primitive boolean held in
                            // _tmpIsCompleted_1, so a 0 here means false, never absent.
                            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfActivityIsCompleted));
                            _tmpIsCompleted_1 = _tmp_3 != 0;
                            final Long _tmpRideUid;
                            if (_stmt.isNull(_columnIndexOfActivityRideUid)) {
                                _tmpRideUid = null;
                            } else {
                                _tmpRideUid = _stmt.getLong(_columnIndexOfActivityRideUid);
                            }
                            final Instant _tmpCreatedInstant;
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfActivityCreatedInstant)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfActivityCreatedInstant);
                            }
                            final Instant _tmp_5 = DateConverters.toInstant(_tmp_4);
                            // A row whose activity_created_instant converts to null aborts the
                            // whole read with IllegalStateException.
                            if (_tmp_5 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpCreatedInstant = _tmp_5;
                            }
                            final LocalDate _tmpDueDate;
                            final String _tmp_6;
                            if (_stmt.isNull(_columnIndexOfActivityDueDate)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfActivityDueDate);
                            }
                            // The due date is nullable even though the query sorts on it.
                            _tmpDueDate = DateConverters.toLocalDate(_tmp_6);
                            final Instant _tmpActivityDoneInstant;
                            final String _tmp_7;
                            if (_stmt.isNull(_columnIndexOfActivityDoneInstant)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_columnIndexOfActivityDoneInstant);
                            }
                            _tmpActivityDoneInstant = DateConverters.toInstant(_tmp_7);
                            final boolean _tmpIsEbikeSpecific;
                            final int _tmp_8;
                            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfActivityIsEbikeSpecific));
                            _tmpIsEbikeSpecific = _tmp_8 != 0;
                            final Integer _tmpActivityRideLevel;
                            // activity_ride_level fills the activityRideLevel
                            // argument, matching how ride_level is used in kinds 1 and 7.
                            if (_stmt.isNull(_columnIndexOfActivityRideLevel)) {
                                _tmpActivityRideLevel = null;
                            } else {
                                _tmpActivityRideLevel = (int) (_stmt.getLong(_columnIndexOfActivityRideLevel));
                            }
                            final Long _tmpComponentUid;
                            if (_stmt.isNull(_columnIndexOfActivityComponentUid)) {
                                _tmpComponentUid = null;
                            } else {
                                _tmpComponentUid = _stmt.getLong(_columnIndexOfActivityComponentUid);
                            }
                            final long _tmpUid;
                            // activity_uid is read into a primitive long, and it becomes the last
                            // constructor argument.
                            _tmpUid = _stmt.getLong(_columnIndexOfActivityUid);
                            // Eighteen values go in constructor order: seven bike and ride fields,
                            // then eleven activity fields ending with the activity uid.
                            _result.add(new BikeRideActivity(_tmpBikeName,_tmpBikeUid,_tmpBikeIsActive,_tmpRideName,_tmpLevel,_tmpIsCompleted,_tmpCompletedInstant,_tmpTitle,_tmpDescription,_tmpIsCompleted_1,_tmpRideUid,_tmpCreatedInstant,_tmpDueDate,_tmpActivityDoneInstant,_tmpIsEbikeSpecific,_tmpActivityRideLevel,_tmpComponentUid,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    SqliteConnection _connection = (SqliteConnection)arg;
                    // Same query and same row mapping as kind 1. Each call prepares its own
                    // statement and returns a new list.
                    final String _sql = "SELECT * FROM activity ORDER BY title";
                    final SqliteStatement _stmt = _connection.prepare(_sql);
                    try {
                        final int _columnIndexOfTitle = ColumnIndexes.indexOf(_stmt, "title");
                        final int _columnIndexOfDescription = ColumnIndexes.indexOf(_stmt, "description");
                        final int _columnIndexOfIsCompleted = ColumnIndexes.indexOf(_stmt, "is_completed");
                        final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                        final int _columnIndexOfIsEbikeSpecific = ColumnIndexes.indexOf(_stmt, "is_ebike_specific");
                        final int _columnIndexOfRideLevel = ColumnIndexes.indexOf(_stmt, "ride_level");
                        final int _columnIndexOfComponentUid = ColumnIndexes.indexOf(_stmt, "component_uid");
                        final int _columnIndexOfRideUid = ColumnIndexes.indexOf(_stmt, "ride_uid");
                        final int _columnIndexOfCreatedInstant = ColumnIndexes.indexOf(_stmt, "created_instant");
                        final int _columnIndexOfDueDate = ColumnIndexes.indexOf(_stmt, "due_date");
                        final int _columnIndexOfDoneInstant = ColumnIndexes.indexOf(_stmt, "done_instant");
                        final int _columnIndexOfUid = ColumnIndexes.indexOf(_stmt, "uid");
                        final List<ActivityRecord> _result = new ArrayList<ActivityRecord>();
                        while (_stmt.step()) {
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            final String _tmpDescription;
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            final boolean _tmpIsCompleted;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsCompleted));
                            _tmpIsCompleted = _tmp != 0;
                            final Long _tmpBikeUid;
                            if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                _tmpBikeUid = null;
                            } else {
                                _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                            }
                            final boolean _tmpIsEbikeSpecific;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsEbikeSpecific));
                            _tmpIsEbikeSpecific = _tmp_1 != 0;
                            final Integer _tmpRideLevel;
                            if (_stmt.isNull(_columnIndexOfRideLevel)) {
                                _tmpRideLevel = null;
                            } else {
                                _tmpRideLevel = (int) (_stmt.getLong(_columnIndexOfRideLevel));
                            }
                            final Long _tmpComponentUid;
                            if (_stmt.isNull(_columnIndexOfComponentUid)) {
                                _tmpComponentUid = null;
                            } else {
                                _tmpComponentUid = _stmt.getLong(_columnIndexOfComponentUid);
                            }
                            final Long _tmpRideUid;
                            if (_stmt.isNull(_columnIndexOfRideUid)) {
                                _tmpRideUid = null;
                            } else {
                                _tmpRideUid = _stmt.getLong(_columnIndexOfRideUid);
                            }
                            final Instant _tmpCreatedInstant;
                            final String _tmp_2;
                            if (_stmt.isNull(_columnIndexOfCreatedInstant)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfCreatedInstant);
                            }
                            final Instant _tmp_3 = DateConverters.toInstant(_tmp_2);
                            // As in kind 1, a created_instant that converts to null fails the
                            // whole read.
                            if (_tmp_3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpCreatedInstant = _tmp_3;
                            }
                            final LocalDate _tmpDueDate;
                            final String _tmp_4;
                            if (_stmt.isNull(_columnIndexOfDueDate)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_columnIndexOfDueDate);
                            }
                            _tmpDueDate = DateConverters.toLocalDate(_tmp_4);
                            final Instant _tmpDoneInstant;
                            final String _tmp_5;
                            if (_stmt.isNull(_columnIndexOfDoneInstant)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfDoneInstant);
                            }
                            _tmpDoneInstant = DateConverters.toInstant(_tmp_5);
                            final long _tmpUid;
                            _tmpUid = _stmt.getLong(_columnIndexOfUid);
                            // Same twelve-value constructor order as kind 1.
                            _result.add(new ActivityRecord(_tmpTitle,_tmpDescription,_tmpIsCompleted,_tmpBikeUid,_tmpIsEbikeSpecific,_tmpRideLevel,_tmpComponentUid,_tmpRideUid,_tmpCreatedInstant,_tmpDueDate,_tmpDoneInstant,_tmpUid));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                            SqliteConnection _connection = (SqliteConnection)arg;
                            // datetime() turns the stored text into a normalised timestamp before
                            // sorting, so rides come newest first. Text that datetime cannot parse
                            // gives NULL, and those rows sort last.
                            final String _sql = "SELECT * FROM ridewithbikeandactivitytotals ORDER BY datetime(ride_created_instant) DESC";
                            final SqliteStatement _stmt = _connection.prepare(_sql);
                            try {
                                // Eleven columns map to RideTotals, and the two activity counts
                                // are read straight from the view's columns.
                                final int _columnIndexOfRideName = ColumnIndexes.indexOf(_stmt, "ride_name");
                                final int _columnIndexOfRideLevel = ColumnIndexes.indexOf(_stmt, "ride_level");
                                final int _columnIndexOfRideCreatedInstant = ColumnIndexes.indexOf(_stmt, "ride_created_instant");
                                final int _columnIndexOfRideIsCompleted = ColumnIndexes.indexOf(_stmt, "ride_is_completed");
                                final int _columnIndexOfRideCompletedInstant = ColumnIndexes.indexOf(_stmt, "ride_completed_instant");
                                final int _columnIndexOfRideUid = ColumnIndexes.indexOf(_stmt, "ride_uid");
                                final int _columnIndexOfBikeName = ColumnIndexes.indexOf(_stmt, "bike_name");
                                final int _columnIndexOfBikeUid = ColumnIndexes.indexOf(_stmt, "bike_uid");
                                final int _columnIndexOfBikeIsActive = ColumnIndexes.indexOf(_stmt, "bike_is_active");
                                final int _columnIndexOfActivityNumberTotal = ColumnIndexes.indexOf(_stmt, "activity_number_total");
                                final int _columnIndexOfActivityNumberCompleted = ColumnIndexes.indexOf(_stmt, "activity_number_completed");
                                final List<RideTotals> _result = new ArrayList<RideTotals>();
                                while (_stmt.step()) {
                                    final String _tmpRideName;
                                    if (_stmt.isNull(_columnIndexOfRideName)) {
                                        _tmpRideName = null;
                                    } else {
                                        _tmpRideName = _stmt.getText(_columnIndexOfRideName);
                                    }
                                    final Integer _tmpRideLevel;
                                    if (_stmt.isNull(_columnIndexOfRideLevel)) {
                                        _tmpRideLevel = null;
                                    } else {
                                        _tmpRideLevel = (int) (_stmt.getLong(_columnIndexOfRideLevel));
                                    }
                                    final Instant _tmpRideCreatedInstant;
                                    final String _tmp;
                                    if (_stmt.isNull(_columnIndexOfRideCreatedInstant)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _stmt.getText(_columnIndexOfRideCreatedInstant);
                                    }
                                    // Unlike kinds 0, 1, 6 and 7, a null created instant is
                                    // allowed here and passes through as null.
                                    _tmpRideCreatedInstant = DateConverters.toInstant(_tmp);
                                    final Boolean _tmpRideIsCompleted;
                                    final Integer _tmp_1;
                                    if (_stmt.isNull(_columnIndexOfRideIsCompleted)) {
                                        _tmp_1 = null;
                                    } else {
                                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRideIsCompleted));
                                    }
                                    _tmpRideIsCompleted = _tmp_1 == null ? null : _tmp_1 != 0;
                                    final Instant _tmpRideCompletedInstant;
                                    final String _tmp_2;
                                    if (_stmt.isNull(_columnIndexOfRideCompletedInstant)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _stmt.getText(_columnIndexOfRideCompletedInstant);
                                    }
                                    _tmpRideCompletedInstant = DateConverters.toInstant(_tmp_2);
                                    final long _tmpRideUid;
                                    // ride_uid is read into a primitive long with no NULL check,
                                    // while the bike fields that follow are nullable.
                                    _tmpRideUid = _stmt.getLong(_columnIndexOfRideUid);
                                    final String _tmpBikeName;
                                    if (_stmt.isNull(_columnIndexOfBikeName)) {
                                        _tmpBikeName = null;
                                    } else {
                                        _tmpBikeName = _stmt.getText(_columnIndexOfBikeName);
                                    }
                                    final Long _tmpBikeUid;
                                    if (_stmt.isNull(_columnIndexOfBikeUid)) {
                                        _tmpBikeUid = null;
                                    } else {
                                        _tmpBikeUid = _stmt.getLong(_columnIndexOfBikeUid);
                                    }
                                    final Boolean _tmpBikeIsActive;
                                    final Integer _tmp_3;
                                    if (_stmt.isNull(_columnIndexOfBikeIsActive)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfBikeIsActive));
                                    }
                                    _tmpBikeIsActive = _tmp_3 == null ? null : _tmp_3 != 0;
                                    final int _tmpActivityNumberTotal;
                                    // Both counts are required ints, narrowed from the stored long
                                    // by keeping its low 32 bits.
                                    _tmpActivityNumberTotal = (int) (_stmt.getLong(_columnIndexOfActivityNumberTotal));
                                    final int _tmpActivityNumberCompleted;
                                    _tmpActivityNumberCompleted = (int) (_stmt.getLong(_columnIndexOfActivityNumberCompleted));
                                    // The constructor takes the bike fields first, although the
                                    // ride columns were read first. This call therefore reorders
                                    // them, and new fields must follow the constructor, not the
                                    // read order.
                                    _result.add(new RideTotals(_tmpBikeName,_tmpBikeUid,_tmpBikeIsActive,_tmpRideName,_tmpRideLevel,_tmpRideCreatedInstant,_tmpRideIsCompleted,_tmpRideCompletedInstant,_tmpRideUid,_tmpActivityNumberTotal,_tmpActivityNumberCompleted));
                                }
                                return _result;
                            } finally {
                                _stmt.close();
                            }
                }
                case 9: {
                    // Expects a List whose first two elements are Numbers. Extra elements are
                    // ignored, and fewer than two raises IndexOutOfBoundsException from get.
                    List<Object> pair = (List<Object>)arg;
                    // Each Number is narrowed with intValue, so a Long 4294967306 becomes 10.
                    // IntRange includes both ends: 3 and 7 cover 3 through 7, while 7 and 3 give
                    // an empty range.
                    IntRange _result = new IntRange(((Number)pair.get(0)).intValue(),((Number)pair.get(1)).intValue());
                    return _result;
                }
                case 10: {
                    // Ignores arg and returns Defaults.NONE.
                    return Defaults.NONE;
                }
                case 11: {
                    // Ignores arg and returns boxed -1. Integer.valueOf hands back a cached
                    // instance for values from -128 to 127.
                    return Integer.valueOf(-1);
                }
                case 12: {
                    // Ignores arg and returns null.
                    return null;
                }
                case 13: {
                    List<Object> pair = (List<Object>)arg;
                    // Same two-element rule as kind 9, building a Size from the first and second
                    // numbers, both narrowed with intValue.
                    Size _result_1 = new Size(((Number)pair.get(0)).intValue(),((Number)pair.get(1)).intValue());
                    return _result_1;
                }
                case 14: {
                            // Kinds 14 to 17, 19, 23 and 26 only cast arg and return Unit. The
                            // cast throws ClassCastException when arg is of another type, while a
                            // null arg passes.
                            Snapshot snapshot = (Snapshot)arg;
                            return Unit.INSTANCE;
                }
                case 15: {
                            Draft draft = (Draft)arg;
                            return Unit.INSTANCE;
                }
                case 16: {
                            List<Object> list = (List<Object>)arg;
                            return Unit.INSTANCE;
                }
                case 17: {
                            Token token = (Token)arg;
                            return Unit.INSTANCE;
                }
                case 18: {
                            PaneEntry pane = (PaneEntry)arg;
                            // Looks up the pane role in the entry's extras under a fixed string
                            // key. A missing key and a value of another type both lead to null.
                            Object role = pane.extras.get("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole");
                            PaneRole paneRole = role instanceof PaneRole ? (PaneRole)role : null;
                            if (paneRole != null) {
                                // Only a PaneRole value reaches roleName, so the lookup never
                                // throws for a missing or foreign value.
                                return paneRole.roleName();
                            }
                            return null;
                }
                case 19: {
                            PropertyReceiver receiver = (PropertyReceiver)arg;
                            return Unit.INSTANCE;
                }
                case 20: {
                            RideTotals ride = (RideTotals)arg;
                            // Builds a key from the ride uid with a ride. prefix, so uid 42 gives
                            // ride.42. The prefix keeps these keys apart from the activity. keys
                            // of kind 27 even when the numbers match.
                            return "ride." + ride.rideUid;
                }
                case 21: {
                            DateTimeFormatBuilder builder = (DateTimeFormatBuilder)arg;
                            // Appends the literal character t to the format being built. Kind 22
                            // appends uppercase T instead.
                            builder.chars("t");
                            return Unit.INSTANCE;
                }
                case 22: {
                            DateTimeFormatBuilder builder = (DateTimeFormatBuilder)arg;
                            builder.chars("T");
                            return Unit.INSTANCE;
                }
                case 23: {
                            DateTimeFormatBuilder builder = (DateTimeFormatBuilder)arg;
                            // Adds nothing, leaving the builder's format unchanged.
                            return Unit.INSTANCE;
                }
                case 24: {
                            DateTimeFormatBuilder.WithTime patternBuilder = (DateTimeFormatBuilder.WithTime)arg;
                            // Appends a colon, then the second padded with zeros to two digits, so
                            // 5 seconds appear as :05.
                            patternBuilder.chars(":");
                            patternBuilder.second(Padding.ZERO);
                            // optional wraps the fraction built by kind 25 in a section with empty
                            // ifZero text. When formatting, a zero fraction prints nothing, and
                            // when parsing, input without a fraction is accepted.
                            DateTimeFormatBuilderKt.optional(patternBuilder, "", (Function1) new QueryDispatcher(25));
                            return Unit.INSTANCE;
                }
                case 25: {
                            DateTimeFormatBuilder.WithTime patternBuilder = (DateTimeFormatBuilder.WithTime)arg;
                            patternBuilder.chars(".");
                            // Fraction digits range from a minimum of 1 to a maximum of 9, down to
                            // nanoseconds. The point is written just before them inside the
                            // optional section, so it appears only with digits.
                            patternBuilder.secondFraction(1, 9);
                            return Unit.INSTANCE;
                }
                case 26: {
                            Long l = (Long)arg;
                            return Unit.INSTANCE;
                }
                case 27: {
                            BikeRideActivity activity = (BikeRideActivity)arg;
                            // Builds activity. followed by the activity uid, so uid 7 gives
                            // activity.7.
                            return "activity." + activity.activityUid;
                }
                case 28: {
                            TemplateActivity template = (TemplateActivity)arg;
                            // Returns the template's id field as the key, with no prefix.
                            return template.id;
                }
                default: {
                    // Reached for every kind not listed above, so arg must then be a PopupPositionRequest.
                    PopupPositionRequest frameRequest = (PopupPositionRequest)arg;
                    // The comparison uses the upper 32 bits of each packed value, with integer
                    // halving. For example, anchor 30 against a window width of 100 gives 30 < 50, so
                    // LEFT_TO_WINDOW_LEFT. Anchor 50 against 101 gives 50 < 50 is false, so RIGHT_TO_WINDOW_RIGHT.
                    WindowEdgePosition windowEdge = (int)(frameRequest.anchor.position() >> 32) < (int)(frameRequest.windowSize >> 32) / 2 ? PopupPositions.LEFT_TO_WINDOW_LEFT : PopupPositions.RIGHT_TO_WINDOW_RIGHT;
                    // A fresh list of exactly three entries: the two anchor-aligned positions
                    // first, then the chosen window edge.
                    List<HorizontalMenuPosition> positions = CollectionsKt.listOf(new HorizontalMenuPosition[] {PopupPositions.START_TO_ANCHOR_START, PopupPositions.END_TO_ANCHOR_END, windowEdge});
                    Anchor anchor = frameRequest.anchor;
                    // The request's fields are copied into locals once, so every position receives
                    // the same values.
                    long windowSize = frameRequest.windowSize;
                    // Only the upper 32 bits of the packed popup size, its width, are passed on.
                    int popupWidth = (int)(frameRequest.popupSize >> 32);
                    LayoutDirectionKind layoutDirection = frameRequest.layoutDirection;
                    // Capacity equals the number of positions, so adding the three results never
                    // grows the list.
                    ArrayList<Object> results = new ArrayList<>(positions.size());
                    int i = 0;
                    // Positions run in fixed order, START_TO_ANCHOR_START, END_TO_ANCHOR_END, then the
                    // chosen window edge, and results keep that order.
                    for (int len = positions.size(); i < len; ++i) {
                        // Each position's own result is added as returned, and nothing is picked
                        // here. The caller receives every candidate.
                        results.add(positions.get(i).position(anchor, windowSize, popupWidth, layoutDirection));
                    }
                    return results;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as the same object with no wrapping.
            // The throw keyword satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only records kind, so constructing an instance does no database or builder work.
     */
    public QueryDispatcher(int kind) {
        this.kind = kind;
    }

    // Lets checked exceptions from the database statements pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable at runtime, so this cast never fails and the original exception
        // leaves as is. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
