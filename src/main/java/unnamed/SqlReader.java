/*
 * Query function for one-row lookups, run with a SqliteConnection as its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * Runs a raw query on a connection and maps its first row, or gives null when it has none: kind 1
 * as a template activity, 2 as an activity, 4 as a ride.
 */
public final class SqlReader implements Function1<Object, Object> {
    public final String sql;
    public final SqlStatement query;
    public final CursorMappers mappers;
    public final int kind;

    public SqlReader(String sql, SqlStatement query, CursorMappers mappers, int kind) {
        this.sql = sql;
        this.query = query;
        this.mappers = mappers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The SQL comes from the sql field, and nothing is bound, so it must be complete text.
        SqliteStatement statement = ((SqliteConnection) arg).prepare(sql);
        try {
            if (!statement.step()) {
                return null;
            }
            // Any kind other than 1 or 2 maps as a ride.
            switch (kind) {
                case 1:
                    return CursorMappers.cursorToTemplate(statement);
                case 2:
                    return CursorMappers.cursorToActivity(statement);
                default:
                    return CursorMappers.cursorToRide(statement);
            }
        } finally {
            // Closes the cursor even when a mapper throws or no row was found.
            statement.close();
        }
    }
}
