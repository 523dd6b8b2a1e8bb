/*
 * Subclasses supply table creation and dropping. onCreate and onOpen default to doing nothing, so
 * a subclass overrides only the hooks it needs, and version is fixed per instance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database's schema: the version, how to create and drop every table and view, and what to do
 * when the file is created or opened.
 */
public abstract class OpenHelper {
    public final int version;

    protected OpenHelper(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);

    public abstract void dropAllTables(SQLiteDatabase db);

    public void onCreate(SQLiteDatabase db) {
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
