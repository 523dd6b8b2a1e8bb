/*
 * Adapts a platform SQLiteDatabase to a statement interface. Binds are kept in a list and applied
 * only when the platform program is compiled: at the first cursor use for a query, or at each step
 * otherwise. Queries are recognised by their first keyword. Column getters read the cursor's
 * current row, so they hold only after step returned true.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One SQL statement with its bound arguments (1-based, as in SQLite). A query runs at the first
 * step or column access, after the binds; step moves to its next row. Any other statement runs
 * once at its first step, which then returns false.
 */
public final class SqliteStatement {
    public final SQLiteDatabase db;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public SqliteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        // Pads with nulls so indexes may come in any order: binding 3 first gives null, null, then
        // the value; an index of 0 or less fails at set.
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean isQuery() {
        // Case and leading spaces are ignored, so " select 1" counts as a query; text starting
        // with anything else, such as a comment, runs as a non-query.
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private static void bindAll(SQLiteProgram program, ArrayList<Object> values) {
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                // Anything that is not null, Long, Double or byte[] is cast to String; the public
                // bind methods only store those types or a String.
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            // The factory binds when the query compiles, so binds made after the cursor exists are
            // not applied.
            cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
                bindAll(query, args);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        // Compiled, run and closed on every call, so each step on such a statement runs it again.
        android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindAll(statement, args);
            statement.execute();
        } finally {
            statement.close();
        }
        return false;
    }

    /**
     * Cursor columns are 0-based, unlike the 1-based binds.
     */
    public String getText(int column) {
        return cursor().getString(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public double getDouble(int column) {
        return cursor().getDouble(column);
    }

    public byte[] getBlob(int column) {
        return cursor().getBlob(column);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    public void close() {
        // Only the cursor needs closing; a non-query's program is closed inside step.
        if (cursor != null) {
            cursor.close();
        }
    }
}
