/*
 * Runs one of several operations that share a single long uid, with kind choosing the operation
 * and arg supplying the object it works on. Kind 0 builds a rounded outline draw from a draw-cache
 * scope, kind 1 feeds uid to a pending request's handler, and kind 2 writes a cursor handle
 * property. The database kinds each prepare one statement on the given connection, bind uid to its
 * single placeholder, then step it and map rows, closing it in a finally block so it is released
 * on every exit path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.time.Instant;
import kotlinx.datetime.LocalDate;

public final class RecordLoader implements Function1<Object, Object> {
    /**
     * Fixed at construction. Each invoke switches on it, so one instance always performs the same
     * operation.
     */
    public final int kind;
    /**
     * Kinds 3 to 8 use it as a row key, and kinds 0 to 2 pass it on unchanged. The default kind
     * binds it as the inclusive lower bound on last_enqueue_time, so there it is a time value, not
     * a uid.
     */
    public final long uid;

    public RecordLoader(int kind, long uid) {
        this.kind = kind;
        this.uid = uid;
    }

    /**
     * Every kind casts arg to the type it expects, so a mismatched argument fails with
     * ClassCastException. Kinds 3 to 6 return the mapped row or null, and 7 and 8 return
     * Unit. Any kind not listed runs the work-spec query.
     */
    @Override
    public final Object invoke(Object arg) {
        long uid = this.uid;

        // Every case returns from inside its own block, so no case falls through into the next.
        switch (this.kind ) {
            case 0: {
                // The width is halved, so a packed width of 120f gives cornerRadius 60f. The same
                // value feeds both the outline and the draw lambda.
                DrawCacheScope scope = (DrawCacheScope) arg;
                // the upper 32 bits of the packed size hold the width as float bits
                float cornerRadius = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2.0f;
                ShapeOutline outline = ShapeOutlines.create(scope, cornerRadius);
                ColorDrawLambda colorLambda = new ColorDrawLambda(5, uid);
                OutlineDrawLambda drawLambda = new OutlineDrawLambda(cornerRadius, outline, colorLambda, 0);
                return scope.onDraw(drawLambda);
            }
            case 1: {
                // Nothing runs when either the handler or the continuation is null, yet Unit
                // is still returned. The caller can't tell a skipped request from a finished one.
                PendingRequest request = (PendingRequest) arg;
                Function1<Object, Object> handler = request.handler;
                if (handler != null) {
                    Continuation continuation = request.continuation;
                    if (continuation != null) {
                        Object result;
                        // Any Throwable from the handler, errors included, is wrapped in a
                        // failed Result (ResultKt.createFailure) and passed to the continuation
                        // instead of propagating. The continuation is resumed once whether the
                        // handler returned or threw.
                        try {
                            // uid is boxed to a Long because the handler takes Object. Whatever
                            // the handler returns is handed to resumeWith as is.
                            result = handler.invoke(uid);
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            }
            // A new HandleInfo is built on each call and stored under handleInfoKey. Only the uid
            // varies between calls, while the kind, anchor and flag are fixed.
            case 2: {
                ((PropertyReceiver)arg).set(SelectionSemantics.handleInfoKey, new HandleInfo(HandleKind.Cursor, uid, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 3: {
                SqliteConnection db = (SqliteConnection) arg;
                // Calling getClass on db makes a null connection fail here with
                // NullPointerException, before any statement is prepared.
                db.getClass();
                // The single placeholder is bound to uid at index 1 below.
                String query = "SELECT * FROM component WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    // Column positions are resolved by name before stepping. The mapping below
                    // therefore does not depend on the order of columns that SELECT * returns.
                    int nameIdx        = ColumnIndexes.getColumnIndexOrThrow(stmt, "name");
                    int descriptionIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "description");
                    int acqDateIdx     = ColumnIndexes.getColumnIndexOrThrow(stmt, "acquisition_date");
                    int firstUseIdx    = ColumnIndexes.getColumnIndexOrThrow(stmt, "first_use_date");
                    int lastCheckIdx   = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_check_date");
                    int lastMileIdx    = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_check_mileage");
                    int currMileIdx    = ColumnIndexes.getColumnIndexOrThrow(stmt, "current_mileage");
                    int offsetIdx      = ColumnIndexes.getColumnIndexOrThrow(stmt, "mileage_offset");
                    int bikeUidIdx     = ColumnIndexes.getColumnIndexOrThrow(stmt, "bike_uid");
                    int titleIdx       = ColumnIndexes.getColumnIndexOrThrow(stmt, "title_for_automatic_activities");
                    int wearIdx        = ColumnIndexes.getColumnIndexOrThrow(stmt, "wear_level");
                    int retireDateIdx  = ColumnIndexes.getColumnIndexOrThrow(stmt, "retirement_date");
                    int retireReasonIdx= ColumnIndexes.getColumnIndexOrThrow(stmt, "retirement_reason");
                    int intervalKmIdx  = ColumnIndexes.getColumnIndexOrThrow(stmt, "check_interval_miles");
                    int intervalDayIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "check_interval_days");
                    int notifyIdx      = ColumnIndexes.getColumnIndexOrThrow(stmt, "notify_when_activity_created");
                    int lastNotifyKm   = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_check_notification_mileage");
                    int lastNotifyDate = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_check_notification_date");
                    int uidIdx         = ColumnIndexes.getColumnIndexOrThrow(stmt, "uid");

                    // Only the first matching row is read. A second row with the same uid would be
                    // ignored.
                    if (stmt.step()) {
                        // Nullable columns are checked with isNull before reading, while name,
                        // description, notify_when_activity_created and uid are read directly.
                        // Integer columns are narrowed from long with an int cast, so a stored
                        // 4294967297 would arrive as 1. The notify flag is true for any non-zero
                        // value after that cast.
                        return new Component(
                            stmt.getText(nameIdx),
                            stmt.getText(descriptionIdx),
                            DateConverters.toLocalDate(stmt.isNull(acqDateIdx) ? null : stmt.getText(acqDateIdx)),
                            DateConverters.toLocalDate(stmt.isNull(firstUseIdx) ? null : stmt.getText(firstUseIdx)),
                            DateConverters.toLocalDate(stmt.isNull(lastCheckIdx) ? null : stmt.getText(lastCheckIdx)),
                            stmt.isNull(lastMileIdx) ? null : (int)stmt.getLong(lastMileIdx),
                            stmt.isNull(currMileIdx) ? null : (int)stmt.getLong(currMileIdx),
                            stmt.isNull(offsetIdx) ? null : (int)stmt.getLong(offsetIdx),
                            stmt.isNull(bikeUidIdx) ? null : stmt.getLong(bikeUidIdx),
                            stmt.isNull(titleIdx) ? null : stmt.getText(titleIdx),
                            DateConverters.toWearLevel(stmt.isNull(wearIdx) ? null : stmt.getText(wearIdx)),
                            DateConverters.toLocalDate(stmt.isNull(retireDateIdx) ? null : stmt.getText(retireDateIdx)),
                            DateConverters.toRetirementReason(stmt.isNull(retireReasonIdx) ? null : stmt.getText(retireReasonIdx)),
                            stmt.isNull(intervalKmIdx) ? null : (int)stmt.getLong(intervalKmIdx),
                            stmt.isNull(intervalDayIdx) ? null : (int)stmt.getLong(intervalDayIdx),
                            ((int)stmt.getLong(notifyIdx) != 0),
                            stmt.isNull(lastNotifyKm) ? null : (int)stmt.getLong(lastNotifyKm),
                            DateConverters.toLocalDate(stmt.isNull(lastNotifyDate) ? null : stmt.getText(lastNotifyDate)),
                            stmt.getLong(uidIdx)
                        );
                    }
                    // No row for this uid gives null rather than an exception.
                    return null;
                } finally 
                  {
                    // Runs on the normal return, on the null return and when mapping throws, so
                    // the statement is closed in all three cases.
                    stmt.close();
                  }
            }
            case 4: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // Same lookup pattern as the component query, against the activity table.
                String query = "SELECT * FROM activity WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    int titleIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "title");
                    int descIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "description");
                    int completedIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "is_completed");
                    int bikeUidIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "bike_uid");
                    int ebikeIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "is_ebike_specific");
                    int rideLevelIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "ride_level");
                    int compUidIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "component_uid");
                    int rideUidIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "ride_uid");
                    int createdIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "created_instant");
                    int dueIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "due_date");
                    int doneIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "done_instant");
                    int uidIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "uid");

                    // As with the component table, only the first row is mapped.
                    if (stmt.step()) {
                        String title = stmt.getText(titleIdx);
                        String description = stmt.getText(descIdx);
                        // The long is cast to int before the non-zero test. Stored 2 gives true,
                        // but 4294967296 becomes 0 and gives false.
                        boolean completed = ((int)stmt.getLong(completedIdx)) != 0;
                        // bike_uid, ride_level, component_uid and ride_uid stay null when the
                        // column is NULL, so an activity need not be linked to any of them.
                        Long bikeUid = stmt.isNull(bikeUidIdx) ? null : stmt.getLong(bikeUidIdx);
                        boolean ebikeSpecific = ((int)stmt.getLong(ebikeIdx)) != 0;
                        Integer rideLevel = stmt.isNull(rideLevelIdx) ? null : (int)stmt.getLong(rideLevelIdx);
                        Long componentUid = stmt.isNull(compUidIdx) ? null : stmt.getLong(compUidIdx);
                        Long rideUid = stmt.isNull(rideUidIdx) ? null : stmt.getLong(rideUidIdx);
                        // created_instant is mandatory. A NULL column, or any text for which
                        // toInstant returns null, ends in IllegalStateException. due_date and
                        // done_instant may stay null.
                        Instant created = DateConverters.toInstant(stmt.isNull(createdIdx) ? null : stmt.getText(createdIdx));
                        if (created == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // due_date is optional. A NULL column passes null to the converter.
                        LocalDate dueDate = DateConverters.toLocalDate(stmt.isNull(dueIdx) ? null : stmt.getText(dueIdx));
                        Instant done = DateConverters.toInstant(stmt.isNull(doneIdx) ? null : stmt.getText(doneIdx));
                        // The constructor arguments follow the column lookups above, with uid
                        // last.
                        return new ActivityRecord(
                            title,
                            description,
                            completed,
                            bikeUid,
                            ebikeSpecific,
                            rideLevel,
                            componentUid,
                            rideUid,
                            created,
                            dueDate,
                            done,
                            stmt.getLong(uidIdx)
                        );
                    }
                    // No matching row gives null.
                    return null;
                } finally {
                    stmt.close();
                  }
            }

            case 5: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // Bike rows are mapped with inline ISO date parsing instead of DateConverters.
                String query = "SELECT * FROM bike WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    int nameIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "name");
                    int buildIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "build_date");
                    int milesIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "mileage");
                    int lastUsedIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_used_date");
                    int electricIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "is_electric");
                    int activeIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "is_active");
                    int retireIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "retirement_date");
                    int stravaIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "strava_gear_id");
                    int intervalsIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "intervals_gear_id");
                    int uidIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "uid");

                    if (stmt.step()) {
                        String name = stmt.getText(nameIdx);
                        String buildStr = stmt.isNull(buildIdx) ? null : stmt.getText(buildIdx);
                        // A NULL or whitespace-only build_date becomes null and then fails the
                        // non-null check below. Non-blank text that is not ISO formatted makes
                        // parse throw instead.
                        LocalDate buildDate = (buildStr == null || StringsKt.isBlank(buildStr)) ? null : LocalDate.Companion.parse(buildStr, LocalDate.Formats.INSTANCE.getISO()) ;
                        if (buildDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                        }
                        // mileage is read without an isNull check, unlike the optional columns.
                        int mileage = (int)stmt.getLong(milesIdx);
                        String lastUsedStr = stmt.isNull(lastUsedIdx) ? null : stmt.getText(lastUsedIdx);
                        // last_used_date follows the same blank-means-null rule as build_date, but
                        // null is allowed here.
                        LocalDate lastUsed = (lastUsedStr == null || StringsKt.isBlank(lastUsedStr)) ? null : LocalDate.Companion.parse(lastUsedStr, LocalDate.Formats.INSTANCE.getISO()) ;
                        // Both flags use the same int cast and non-zero test as the other tables.
                        boolean electric = ((int)stmt.getLong(electricIdx)) != 0;
                        boolean active = ((int)stmt.getLong(activeIdx)) != 0;
                        String retireStr = stmt.isNull(retireIdx) ? null : stmt.getText(retireIdx);
                        // retirement_date may be null, and a blank value counts as null.
                        LocalDate retirement = (retireStr == null || StringsKt.isBlank(retireStr)) ? null : LocalDate.Companion.parse(retireStr, LocalDate.Formats.INSTANCE.getISO()) ;
                        // Both gear ids are kept as raw text and may be null.
                        String stravaGearId = stmt.isNull(stravaIdx) ? null : stmt.getText(stravaIdx);
                        String intervalsGearId = stmt.isNull(intervalsIdx) ? null : stmt.getText(intervalsIdx);
                        // The constructor arguments follow the column lookups above, with uid
                        // last.
                        return new Bike(
                            name,
                            buildDate,
                            mileage,
                            lastUsed,
                            electric,
                            active,
                            retirement,
                            stravaGearId,
                            intervalsGearId,
                            stmt.getLong(uidIdx)
                        );
                    }
                    // No matching row gives null.
                    return null;
                } finally {
                    stmt.close();
                }
            }

            case 6: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // Ride rows use the same lookup and close pattern as the other single-row queries.
                String query = "SELECT * FROM ride WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    int nameIdx      = ColumnIndexes.getColumnIndexOrThrow(stmt, "name");
                    int levelIdx     = ColumnIndexes.getColumnIndexOrThrow(stmt, "level");
                    int completedIdx = ColumnIndexes.getColumnIndexOrThrow(stmt, "is_completed");
                    int bikeUidIdx   = ColumnIndexes.getColumnIndexOrThrow(stmt, "bike_uid");
                    int createdIdx   = ColumnIndexes.getColumnIndexOrThrow(stmt, "created_instant");
                    int doneIdx      = ColumnIndexes.getColumnIndexOrThrow(stmt, "completed_instant");
                    int uidIdx       = ColumnIndexes.getColumnIndexOrThrow(stmt, "uid");

                    if (stmt.step()) {
                        String name = stmt.getText(nameIdx);
                        // level is read without an isNull check and narrowed to int.
                        int level = (int)stmt.getLong(levelIdx);
                        boolean completed = ((int)stmt.getLong(completedIdx)) != 0;
                        Long bikeUid = stmt.isNull(bikeUidIdx) ? null : stmt.getLong(bikeUidIdx);
                        // created_instant is required here just as in the activity row: a NULL or
                        // unconvertible value ends in IllegalStateException.
                        Instant created = DateConverters.toInstant(stmt.isNull(createdIdx) ? null : stmt.getText(createdIdx));
                        if (created == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // completed_instant may stay null, for example while the ride is not
                        // finished.
                        Instant done = DateConverters.toInstant(stmt.isNull(doneIdx) ? null : stmt.getText(doneIdx));
                        // The constructor arguments follow the column lookups above, with uid
                        // last.
                        return new Ride(
                            name,
                            level,
                            completed,
                            bikeUid,
                            created,
                            done,
                            stmt.getLong(uidIdx)
                        );
                    }
                    // No matching row gives null.
                    return null;
                } finally {
                    stmt.close();
                }
            }

            case 7: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // SQLite matches table names without regard to case, so this targets the same
                // table as the activity query. A uid with no row deletes nothing and still returns
                // Unit.
                String query = "DELETE FROM Activity WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    // A single step runs the delete. Its return value is not checked.
                    stmt.step();
                } finally {
                    // The statement is closed even when step throws, and Unit is returned only
                    // after a successful close.
                    stmt.close();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // The same single-step delete pattern, aimed at the templateactivity table. A
                // missing uid deletes nothing.
                String query = "DELETE FROM templateactivity WHERE uid=?";
                SqliteStatement stmt = db.prepare(query);
                try {
                    stmt.bindLong(1, uid);
                    // A single step runs the delete. Its return value is ignored.
                    stmt.step();
                } finally 
                  {
                    // The statement is closed even if the delete throws.
                    stmt.close();
                }
                return Unit.INSTANCE;
            }

            default: {
                SqliteConnection db = (SqliteConnection) arg;
                db.getClass();
                // Rows are kept only when last_enqueue_time is at or after the bound value and
                // state is one of the three listed codes. They come back newest first.
                String query = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                SqliteStatement stmt = db.prepare(query);
                try {
                    // Here the bound value is the time threshold for last_enqueue_time, not a row
                    // key.
                    stmt.bindLong(1, uid);
                    int idxId                  = ColumnIndexes.getColumnIndexOrThrow(stmt, "id");
                    int idxState               = ColumnIndexes.getColumnIndexOrThrow(stmt, "state");
                    int idxWorkerClassName     = ColumnIndexes.getColumnIndexOrThrow(stmt, "worker_class_name");
                    int idxInputMergerClass    = ColumnIndexes.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                    int idxInput               = ColumnIndexes.getColumnIndexOrThrow(stmt, "input");
                    int idxOutput              = ColumnIndexes.getColumnIndexOrThrow(stmt, "output");
                    int idxInitialDelay        = ColumnIndexes.getColumnIndexOrThrow(stmt, "initial_delay");
                    int idxIntervalDuration    = ColumnIndexes.getColumnIndexOrThrow(stmt, "interval_duration");
                    int idxFlexDuration        = ColumnIndexes.getColumnIndexOrThrow(stmt, "flex_duration");
                    int idxRunAttemptCount     = ColumnIndexes.getColumnIndexOrThrow(stmt, "run_attempt_count");
                    int idxBackoffPolicy       = ColumnIndexes.getColumnIndexOrThrow(stmt, "backoff_policy");
                    int idxBackoffDelay        = ColumnIndexes.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                    int idxLastEnqueueTime     = ColumnIndexes.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                    int idxMinRetention        = ColumnIndexes.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                    int idxScheduleRequestedAt = ColumnIndexes.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                    int idxRunInForeground     = ColumnIndexes.getColumnIndexOrThrow(stmt, "run_in_foreground");
                    int idxOutOfQuotaPolicy    = ColumnIndexes.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                    int idxPeriodCount         = ColumnIndexes.getColumnIndexOrThrow(stmt, "period_count");
                    int idxGeneration          = ColumnIndexes.getColumnIndexOrThrow(stmt, "generation");
                    int idxNextScheduleOver    = ColumnIndexes.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                    int idxNextScheduleGen     = ColumnIndexes.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                    int idxStopReason          = ColumnIndexes.getColumnIndexOrThrow(stmt, "stop_reason");
                    int idxTraceTag            = ColumnIndexes.getColumnIndexOrThrow(stmt, "trace_tag");
                    int idxBackoffSysInt       = ColumnIndexes.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                    int idxRequiredNetworkType = ColumnIndexes.getColumnIndexOrThrow(stmt, "required_network_type");
                    int idxRequiredNetwork     = ColumnIndexes.getColumnIndexOrThrow(stmt, "required_network_request");
                    int idxRequiresCharging    = ColumnIndexes.getColumnIndexOrThrow(stmt, "requires_charging");
                    int idxRequiresDeviceIdle  = ColumnIndexes.getColumnIndexOrThrow(stmt, "requires_device_idle");
                    int idxRequiresBattery     = ColumnIndexes.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                    int idxRequiresStorage     = ColumnIndexes.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                    int idxContentUpdateDelay  = ColumnIndexes.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                    int idxMaxContentDelay     = ColumnIndexes.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                    int idxContentUriTriggers  = ColumnIndexes.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                    // Collects every matching row in query order. No match gives an empty list,
                    // never null.
                    ArrayList list = new ArrayList();
                    // Steps until no rows remain, so each matching row becomes one WorkSpecRecord.
                    while (stmt.step()) {
                        String id = stmt.getText(idxId);
                        // The stored int codes for state, backoff policy, quota policy and network
                        // type are turned into their types by WorkColumnConverters.
                        WorkState state = WorkColumnConverters.intToState((int)stmt.getLong(idxState));
                        String workerClassName        = stmt.getText(idxWorkerClassName);
                        String inputMergerClassName   = stmt.getText(idxInputMergerClass);
                        // input and output are stored as blobs and decoded by DataCodec.
                        WorkData input                  = DataCodec.fromBytes(stmt.getBlob(idxInput));
                        WorkData output                 = DataCodec.fromBytes(stmt.getBlob(idxOutput));
                        long initialDelay             = stmt.getLong(idxInitialDelay);
                        long intervalDuration         = stmt.getLong(idxIntervalDuration);
                        long flexDuration             = stmt.getLong(idxFlexDuration);
                        int runAttemptCount           = (int)stmt.getLong(idxRunAttemptCount);
                        BackoffMode backoffPolicy          = WorkColumnConverters.intToBackoffPolicy((int)stmt.getLong(idxBackoffPolicy));
                        long backoffDelayDuration     = stmt.getLong(idxBackoffDelay);
                        long lastEnqueueTime          = stmt.getLong(idxLastEnqueueTime);
                        long minimumRetentionDuration = stmt.getLong(idxMinRetention);
                        long scheduleRequestedAt      = stmt.getLong(idxScheduleRequestedAt);
                        boolean runInForeground       = ((int)stmt.getLong(idxRunInForeground)) != 0;
                        QuotaPolicy outOfQuotaPolicy     = WorkColumnConverters.intToOutOfQuotaPolicy((int)stmt.getLong(idxOutOfQuotaPolicy));
                        int periodCount               = (int)stmt.getLong(idxPeriodCount);
                        int generation                = (int)stmt.getLong(idxGeneration);
                        long nextScheduleTimeOverride = stmt.getLong(idxNextScheduleOver);
                        int nextScheduleTimeOverrideGen = (int)stmt.getLong(idxNextScheduleGen);
                        int stopReason                = (int)stmt.getLong(idxStopReason);
                        // trace_tag is the only plain text column here that may be NULL.
                        String traceTag               = stmt.isNull(idxTraceTag) ? null : stmt.getText(idxTraceTag);
                        // Kept as a three-way value: NULL gives null, 0 gives false, and any other
                        // value gives true, so a stored 1 becomes true.
                        Number backoffSystemInterruptions = stmt.isNull(idxBackoffSysInt) ? null : Integer.valueOf((int)stmt.getLong(idxBackoffSysInt));
                        Boolean backoffSystemInterruptionsBoolean = backoffSystemInterruptions != null ? (backoffSystemInterruptions.intValue() != 0) : null;
                        NetworkKind requiredNetworkType     = WorkColumnConverters.intToNetworkType((int)stmt.getLong(idxRequiredNetworkType));
                        // The network request is decoded from a blob. It is separate from the
                        // int-coded network type read just above.
                        NetworkRequestSpec requiredNetworkRequest = WorkColumnConverters.toNetworkRequest(stmt.getBlob(idxRequiredNetwork));
                        boolean requiresCharging      = ((int)stmt.getLong(idxRequiresCharging)) != 0;
                        boolean requiresDeviceIdle    = ((int)stmt.getLong(idxRequiresDeviceIdle)) != 0;
                        boolean requiresBatteryNotLow = ((int)stmt.getLong(idxRequiresBattery)) != 0;
                        boolean requiresStorageNotLow = ((int)stmt.getLong(idxRequiresStorage)) != 0;
                        long contentTriggerUpdateDelayMillis  = stmt.getLong(idxContentUpdateDelay);
                        long contentTriggerMaxDelayMillis     = stmt.getLong(idxMaxContentDelay);
                        // The content URI triggers are decoded from a blob into a LinkedHashSet,
                        // which keeps their stored order.
                        LinkedHashSet contentUriTriggers         = WorkColumnConverters.bytesToContentUriTriggers(stmt.getBlob(idxContentUriTriggers));
                        // The constraint columns are grouped into one WorkConstraints first,
                        // because the record takes them as a single argument.
                        WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
                        // The arguments must match the WorkSpecRecord constructor order, which is
                        // not the column order: constraints sit between flexDuration and
                        // runAttemptCount.
                        list.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGen, stopReason, traceTag, backoffSystemInterruptionsBoolean));
                    }
                    // The list is returned inside the try, so the finally below still closes the
                    // statement first.
                    return list;
                } finally {
                    // Runs on success and when any converter throws partway through the rows.
                    stmt.close();
                }
            }
        }
    }
}
