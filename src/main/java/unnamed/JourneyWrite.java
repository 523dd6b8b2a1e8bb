package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import kotlin.Unit;

/**
 * Saves a template activity on a connection: inserts it, or updates the row when its uid exists.
 * Variant 0 is saveRides', variant 1 saveRide's.
 */
public final class JourneyWrite implements QueryHandler {
    public final CursorMappers dao;
    public final Journey template;
    public final int variant;

    public JourneyWrite(CursorMappers dao, Journey template, int variant) {
        this.dao = dao;
        this.template = template;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        SqliteConnection connection = (SqliteConnection) arg;
        try {
            dao.secondConverter.insert(connection, template);
        } catch (SQLiteConstraintException e) {
            if (!ReservationWrite.isUniqueViolation(e)) {
                throw e;
            }
            dao.fourthAdapter.update(connection, template);
        }
        return Unit.INSTANCE;
    }
}
