/*
 * Writes one ActivityRecord with insert-then-update semantics on a SqliteConnection. invoke hands
 * the DAO's activity insert and update adapters to the shared upsert helper, which other entity
 * writes can reuse.
 */
package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves an activity on a connection: inserts it, or updates the row when its uid exists. Variant 0
 * is saveActivity's, variant 1 saveActivities'.
 */
public final class ActivityWrite implements Function1<Object, Object> {
    public final CursorMappers dao;
    public final ActivityRecord activity;
    public final int variant;

    public ActivityWrite(CursorMappers dao, ActivityRecord activity, int variant) {
        this.dao = dao;
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        // arg must be a SqliteConnection; anything else fails the cast with ClassCastException.
        upsert((SqliteConnection) arg, dao.activityInsert, dao.activityUpdate, activity);
        return Unit.INSTANCE;
    }

    /**
     * Inserts the entity, or updates its row when the insert breaks the uid's uniqueness.
     */
    static void upsert(SqliteConnection connection, EntityInsertAdapter insert, EntityUpdateAdapter update, Object entity) {
        try {
            insert.insert(connection, entity);
        } catch (SQLiteConstraintException e) {
            // Upper-casing with Locale.ROOT makes the match case-insensitive, whatever the device
            // locale. A null message becomes the text "null" and is rethrown. Any other constraint
            // message without UNIQUE is also rethrown, so only a uniqueness clash falls back to
            // update.
            if (!String.valueOf(e.getMessage()).toUpperCase(Locale.ROOT).contains("UNIQUE")) {
                throw e;
            }
            update.update(connection, entity);
        }
    }
}
