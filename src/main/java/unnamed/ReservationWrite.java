package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import java.util.Locale;

import kotlin.Unit;

/**
 * Saves an activity on a connection: inserts it, or updates the row when its uid exists. Variant 0
 * is saveActivity's, variant 1 saveActivities'.
 */
public final class ReservationWrite implements QueryHandler {
    public final CursorMappers dao;
    public final ActivityRecord activity;
    public final int variant;

    public ReservationWrite(CursorMappers dao, ActivityRecord activity, int variant) {
        this.dao = dao;
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        SqliteConnection connection = (SqliteConnection) arg;
        try {
            dao.firstConverter.insert(connection, activity);
        } catch (SQLiteConstraintException e) {
            if (!isUniqueViolation(e)) {
                throw e;
            }
            dao.firstAdapter.update(connection, activity);
        }
        return Unit.INSTANCE;
    }

    static boolean isUniqueViolation(SQLiteConstraintException e) {
        return String.valueOf(e.getMessage()).toUpperCase(Locale.ROOT).contains("UNIQUE");
    }
}
