/*
 * Wraps the platform database for the query lambdas.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database as the query lambdas see it: prepare gives a statement for one SQL
 * text.
 */
public final class SqliteConnection {
    public final SQLiteDatabase db;

    public SqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Each call builds a new statement; the caller owns it and must close it to free its cursor.
     */
    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(db, sql);
    }

    /**
     * Tells whether the calling thread has a transaction open on the database.
     */
    public boolean inTransaction() {
        return db.inTransaction();
    }
}
